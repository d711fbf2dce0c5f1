/* Stand-in: RxLocation (not served; fused location needs Google Play services), written from the app's calls: its location part hands on to android.location.LocationManager. */
package com.patloew.rxlocation;

import android.content.Context;

public class RxLocation {

    private final FusedLocation location;
    private final LocationSettings settings;

    public RxLocation(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        location = new FusedLocation(appContext);
        settings = new LocationSettings();
    }

    public FusedLocation location() { return location; }

    public LocationSettings settings() { return settings; }
}
