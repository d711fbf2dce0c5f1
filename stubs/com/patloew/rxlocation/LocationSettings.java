/* Stand-in: RxLocation's settings part, written from the app's calls: the check answers at once (the app ignores its result). */
package com.patloew.rxlocation;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import io.reactivex.Single;

public class LocationSettings {

    LocationSettings() {
    }

    public Single<LocationSettingsResult> check(LocationSettingsRequest request) {
        return Single.fromCallable(LocationSettingsResult::new);
    }
}
