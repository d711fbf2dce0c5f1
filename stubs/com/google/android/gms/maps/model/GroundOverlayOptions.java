/* Stand-in: Google Maps GroundOverlayOptions, written from the app's calls. */
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {

    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private float transparency = 0f;
    private boolean visible = true;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    /**
     * u and v are dropped; the real class keeps them as the anchor.
     */
    public GroundOverlayOptions anchor(float u, float v) {
        return this;
    }

    /** 0 is opaque, 1 is invisible. */
    public GroundOverlayOptions transparency(float transparency) {
        if (transparency < 0f || transparency > 1f) throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * The flag is dropped; the real class keeps it.
     */
    public GroundOverlayOptions clickable(boolean clickable) {
        return this;
    }

    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }
    public float getTransparency() { return transparency; }
    public boolean isVisible() { return visible; }
}
