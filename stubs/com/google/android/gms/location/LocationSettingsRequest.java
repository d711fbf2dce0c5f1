/* Stand-in: fused-location LocationSettingsRequest, written from the app's calls: built from the app's location request; the stand-in's settings check reads nothing of it. */
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
