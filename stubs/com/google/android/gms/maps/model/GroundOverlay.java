/* Stand-in: Google Maps GroundOverlay, written from the app's calls: an image laid over a box of the stand-in map. */
package com.google.android.gms.maps.model;

public final class GroundOverlay {

    /** What the map does when an overlay changes or goes. */
    public interface Host {
        void onOverlayChanged(GroundOverlay overlay);
        void onOverlayRemoved(GroundOverlay overlay);
    }

    private final Host host;
    private final BitmapDescriptor image;
    private final LatLngBounds bounds;
    private final float transparency;
    private boolean visible;

    public GroundOverlay(GroundOverlayOptions options, Host host) {
        if (options.getImage() == null) throw new IllegalArgumentException("Options doesn't have an image");
        if (options.getBounds() == null) throw new IllegalArgumentException("Options doesn't specify a position");
        this.host = host;
        this.image = options.getImage();
        this.bounds = options.getBounds();
        this.transparency = options.getTransparency();
        this.visible = options.isVisible();
    }

    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }
    public float getTransparency() { return transparency; }
    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        host.onOverlayChanged(this);
    }

    public void remove() {
        host.onOverlayRemoved(this);
    }
}
