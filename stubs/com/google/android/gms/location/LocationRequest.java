/* Stand-in: fused-location LocationRequest (play-services-location needs Google Play services), written from the app's calls. */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int numUpdates = Integer.MAX_VALUE;
    private long expirationDuration = Long.MAX_VALUE;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        if (priority != PRIORITY_HIGH_ACCURACY && priority != PRIORITY_BALANCED_POWER_ACCURACY && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() { return numUpdates; }

    /** How long, in milliseconds from the start of the updates, they may run. */
    public LocationRequest setExpirationDuration(long millis) {
        expirationDuration = millis;
        return this;
    }

    public long getExpirationDuration() { return expirationDuration; }
}
