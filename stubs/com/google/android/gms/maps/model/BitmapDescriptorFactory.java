/* Stand-in: Google Maps BitmapDescriptorFactory, written from the app's calls; like the real one it works only after MapsInitializer.initialize (or a MapView) has run. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private static boolean initialized;

    private BitmapDescriptorFactory() {
    }

    /** Called by MapsInitializer. */
    public static void initialize() {
        initialized = true;
    }

    private static void checkInitialized() {
        if (!initialized) throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        checkInitialized();
        return new BitmapDescriptor(null, resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        checkInitialized();
        return new BitmapDescriptor(image, 0);
    }
}
