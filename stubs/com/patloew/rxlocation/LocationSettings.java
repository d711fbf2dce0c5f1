/* Stand-in: RxLocation's settings part, written from the app's calls: reports which LocationManager providers are on. */
package com.patloew.rxlocation;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import io.reactivex.Single;

public class LocationSettings {

    private final Context context;

    LocationSettings(Context context) {
        this.context = context;
    }

    public Single<LocationSettingsResult> check(LocationSettingsRequest request) {
        return Single.fromCallable(() -> {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return new LocationSettingsResult(new LocationSettingsStates(
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER),
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
        });
    }
}
