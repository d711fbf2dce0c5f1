/* Stand-in: Google Maps Marker, written from the app's calls: a pin on the stand-in map, with an info window (title and snippet). */
package com.google.android.gms.maps.model;

public final class Marker {

    /** What the map does when a marker changes or goes. */
    public interface Host {
        void onMarkerChanged(Marker marker);
        void onMarkerRemoved(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private float alpha = 1f;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.onMarkerChanged(this);
    }

    /** The icon set last, or null for the default pin. */
    public BitmapDescriptor getIcon() { return icon; }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        host.onMarkerChanged(this);
    }

    public float getAlpha() { return alpha; }

    public void showInfoWindow() {
        infoWindowShown = true;
        host.onMarkerChanged(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        host.onMarkerChanged(this);
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() {
        infoWindowShown = false;
        host.onMarkerRemoved(this);
    }
}
