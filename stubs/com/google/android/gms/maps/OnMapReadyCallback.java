/* Stand-in: Google Maps OnMapReadyCallback, as the app implements it. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
