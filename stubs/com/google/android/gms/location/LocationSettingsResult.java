/* Stand-in: fused-location LocationSettingsResult: the answer of a settings check. */
package com.google.android.gms.location;

public final class LocationSettingsResult {

    private final LocationSettingsStates states;

    public LocationSettingsResult(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() { return states; }
}
