/* Stand-in: Google Maps LatLngBounds, written from the app's calls: a south-west / north-east box. */
package com.google.android.gms.maps.model;

/**
 * Unlike Google Maps' LatLngBounds, this stub has no builder and no contains method.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double west = southwest.longitude, east = northeast.longitude;
        double lng = west <= east ? (west + east) / 2.0 : (east + 360.0 + west) / 2.0;
        return new LatLng(lat, lng);
    }
}
