/* Stand-in: Google Maps MapView (play-services-maps needs Google Play services), written from the app's calls: hands a GoogleMap to getMapAsync callbacks and draws its ground overlays and markers on a plain Web-Mercator plane; taps click markers, info windows or the map, drags pan. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String STATE_KEY = "MapViewCamera";

    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private float downX, downY, lastX, lastY;
    private long downTime;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        MapsInitializer.initialize(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
        if (state != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(state.getDouble("lat"), state.getDouble("lng")), state.getFloat("zoom")));
        }
        for (OnMapReadyCallback callback : pending) deliver(callback);
        pending.clear();
    }

    /** The callback gets the map on the main thread, after onCreate. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) deliver(callback);
        else pending.add(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * Like onResume, onPause, onStop and onLowMemory, this does nothing here, while the real
     * MapView uses each forwarded call to manage its rendering and resources.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        created = false;
        pending.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        Bundle state = new Bundle();
        state.putDouble("lat", map.getCameraPosition().target.latitude);
        state.putDouble("lng", map.getCameraPosition().target.longitude);
        state.putFloat("zoom", map.getCameraPosition().zoom);
        outState.putBundle(STATE_KEY, state);
    }

    private double worldSize() {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private float centerX() {
        return (map.paddingLeft + getWidth() - map.paddingRight) / 2f;
    }

    private float centerY() {
        return (map.paddingTop + getHeight() - map.paddingBottom) / 2f;
    }

    /** Screen position of a point for the current camera. */
    private float[] toScreen(LatLng p) {
        LatLng c = map.getCameraPosition().target;
        double w = worldSize();
        return new float[]{(float) (centerX() + (mercatorX(p.longitude) - mercatorX(c.longitude)) * w),
                (float) (centerY() + (mercatorY(p.latitude) - mercatorY(c.latitude)) * w)};
    }

    private LatLng fromScreen(float x, float y) {
        LatLng c = map.getCameraPosition().target;
        double w = worldSize();
        double mx = mercatorX(c.longitude) + (x - centerX()) / w;
        double my = mercatorY(c.latitude) + (y - centerY()) / w;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360.0 - 180.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A flat fill stands in for the basemap, while the real MapView draws map tiles; nothing
        // here shows traffic or the location dot either.
        canvas.drawColor(Color.rgb(222, 234, 214));
        for (GroundOverlay overlay : map.overlays) {
            Bitmap image = overlay.getImage().getBitmap(getContext());
            if (!overlay.isVisible() || image == null) continue;
            float[] sw = toScreen(overlay.getBounds().southwest);
            float[] ne = toScreen(overlay.getBounds().northeast);
            paint.setAlpha(Math.round(255 * (1f - overlay.getTransparency())));
            canvas.drawBitmap(image, null, new RectF(sw[0], ne[1], ne[0], sw[1]), paint);
        }
        paint.setAlpha(255);
        for (Marker marker : map.markers) {
            float[] p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
            paint.setAlpha(Math.round(255 * marker.getAlpha()));
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            } else {
                // A marker without an icon bitmap is a red circle here, not the real map's default
                // pin image.
                paint.setColor(Color.rgb(219, 68, 55));
                paint.setAlpha(Math.round(255 * marker.getAlpha()));
                canvas.drawCircle(p[0], p[1] - pinSize() / 2f, pinSize() / 2f, paint);
            }
            paint.setAlpha(255);
            if (marker.isInfoWindowShown()) drawInfoWindow(canvas, marker);
        }
    }

    private float pinSize() {
        return 24f * getResources().getDisplayMetrics().density;
    }

    private RectF infoWindowRect(Marker marker) {
        paint.setTextSize(14f * getResources().getDisplayMetrics().density);
        float[] p = toScreen(marker.getPosition());
        float width = Math.max(paint.measureText(String.valueOf(marker.getTitle())),
                marker.getSnippet() == null ? 0f : paint.measureText(marker.getSnippet())) + 16f;
        float height = paint.getTextSize() * (marker.getSnippet() == null ? 1 : 2) + 16f;
        float bottom = p[1] - pinSize() - 4f;
        return new RectF(p[0] - width / 2f, bottom - height, p[0] + width / 2f, bottom);
    }

    private void drawInfoWindow(Canvas canvas, Marker marker) {
        RectF r = infoWindowRect(marker);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(String.valueOf(marker.getTitle()), r.left + 8f, r.top + 8f + paint.getTextSize() * 0.8f, paint);
        if (marker.getSnippet() != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(marker.getSnippet(), r.left + 8f, r.top + 8f + paint.getTextSize() * 1.8f, paint);
        }
    }

    /**
     * Only single-finger drags and taps are handled, with no pinch, double-tap or rotate gesture,
     * all of which the real MapView supports by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                downTime = event.getEventTime();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop
                        && map.getUiSettings().isScrollGesturesEnabled()) {
                    dragging = true;
                    map.gestureStarted();
                }
                if (dragging) {
                    LatLng target = fromScreen(centerX() - (event.getX() - lastX), centerY() - (event.getY() - lastY));
                    map.cameraMoveWithoutStart(target);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.cameraIdle();
                else onTap(event.getX(), event.getY(), event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y, boolean longPress) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (marker.isInfoWindowShown() && infoWindowRect(marker).contains(x, y)) {
                if (longPress && map.infoWindowLongClickListener != null) map.infoWindowLongClickListener.onInfoWindowLongClick(marker);
                else if (!longPress && map.infoWindowClickListener != null) map.infoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            float[] p = toScreen(marker.getPosition());
            if (Math.abs(x - p[0]) <= pinSize() / 2f && y <= p[1] && y >= p[1] - pinSize()) {
                boolean handled = map.markerClickListener != null && map.markerClickListener.onMarkerClick(marker);
                if (!handled) {
                    marker.showInfoWindow();
                    // The camera jumps rather than animates and reports
                    // REASON_DEVELOPER_ANIMATION, while the real map animates to a clicked marker
                    // and reports REASON_API_ANIMATION.
                    map.cameraMove(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, marker.getPosition(), map.getCameraPosition().zoom);
                }
                return;
            }
        }
        for (Marker marker : new ArrayList<>(map.markers)) if (marker.isInfoWindowShown()) marker.hideInfoWindow();
        if (map.mapClickListener != null) map.mapClickListener.onMapClick(fromScreen(x, y));
    }
}
