/* Stand-in: Google Maps GoogleMap (play-services-maps needs Google Play services), written from the app's calls: keeps camera, markers, ground overlays, settings and listeners, and has its MapView draw them. */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements Marker.Host, GroundOverlay.Host {

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<GroundOverlay> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private float minZoom = 2f, maxZoom = 21f;
    private boolean trafficEnabled, myLocationEnabled;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    OnInfoWindowClickListener infoWindowClickListener;
    OnInfoWindowLongClickListener infoWindowLongClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return camera; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    /**
     * Only stored: no traffic layer is drawn, unlike the real map.
     */
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    /**
     * Ignores the argument and returns true, whereas the real map turns indoor maps on or off.
     */
    public boolean setIndoorEnabled(boolean enabled) {
        return true;
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Turning it on needs a granted location permission, as with the real map. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // Only the flag changes: MapView draws no location dot, which the real map shows once this
        // is on.
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (maxZoom < minZoom) maxZoom = minZoom;
        moveTo(camera.target, camera.zoom);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (minZoom > maxZoom) minZoom = maxZoom;
        moveTo(camera.target, camera.zoom);
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { cameraMoveStartedListener = l; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener l) { infoWindowLongClickListener = l; }

    public void moveCamera(CameraUpdate update) {
        cameraMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, update.target, update.zoom);
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once instead of animating, and the start is reported as
        // REASON_API_ANIMATION, where the real map reports REASON_DEVELOPER_ANIMATION for calls
        // from the app.
        cameraMove(OnCameraMoveStartedListener.REASON_API_ANIMATION, update.target, update.zoom);
    }

    /** Tells the start, moves, and tells the idle camera once the main thread is free again. */
    void cameraMove(int reason, LatLng target, float zoom) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        moveTo(target, zoom);
        new Handler(Looper.getMainLooper()).post(this::cameraIdle);
    }

    /** A user drag: tells the start once. */
    void gestureStarted() {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    void cameraMoveWithoutStart(LatLng target) {
        moveTo(target, camera.zoom);
    }

    void cameraIdle() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    private void moveTo(LatLng target, float zoom) {
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)));
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, this);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        markers.clear();
        overlays.clear();
        view.invalidate();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    /** Only one info window is open at a time. */
    @Override
    public void onMarkerChanged(Marker marker) {
        if (marker.isInfoWindowShown()) {
            for (Marker other : markers) if (other != marker && other.isInfoWindowShown()) other.hideInfoWindow();
        }
        view.invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    @Override
    public void onOverlayChanged(GroundOverlay overlay) {
        view.invalidate();
    }

    @Override
    public void onOverlayRemoved(GroundOverlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }
}
