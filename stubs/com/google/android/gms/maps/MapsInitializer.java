/* Stand-in: Google Maps MapsInitializer, written from the app's calls: readies BitmapDescriptorFactory. */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** Returns 0 (success). */
    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        BitmapDescriptorFactory.initialize();
        return 0;
    }
}
