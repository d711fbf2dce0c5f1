/*
 * Fetches one high-accuracy device location through RxLocation after the fine-location permission
 * is granted and the location settings check has run. It also answers synchronously whether
 * location is both switched on and permitted. checkPermissionAndGetLocation chains permission,
 * settings and location into one Maybe and registers its subscription in the caller's
 * CompositeDisposable, so disposing that container cancels whichever stage is running.
 * isLocationPermittedAndEnabled reads the system location mode and the permission state through
 * the application context kept since construction.
 */
package com.selvivex.hagelapp.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.patloew.rxlocation.RxLocation;
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@PerApplication
public class LocationsManager {

    private final Context context;
    private final RxLocation rxLocation;

    public LocationsManager(@ApplicationContext Context context,
                            RxLocation rxLocation) {

        this.context = context;
        this.rxLocation = rxLocation;
    }

    public void checkPermissionAndGetLocation(CompositeDisposable emitter,
                                              RxPermissions permissionHolder,
                                              Consumer<? super Location> success, Consumer<? super Throwable> error, Action complete) {

        // The request asks for one update with a 3000 ms expiry, and it drives both the settings
        // check and the updates, so the settings are checked against exactly what is requested.
        LocationRequest lr = LocationRequest.create()
                .setNumUpdates(1)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setExpirationDuration(3000);

        // a denied permission ends the chain with a SecurityException
        Completable permissionCheck = permissionHolder.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .flatMapCompletable(granted -> granted ? Completable.complete()
                        : Completable.error(new SecurityException()));

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(lr).build();
        // ignoreElement keeps only whether the check finished or failed, and the returned settings
        // result is never inspected.
        Completable settingsCheck = rxLocation.settings().check(settingsRequest).ignoreElement();
        Completable checks = permissionCheck.andThen(settingsCheck);

        // the first location is combined with a 3 second timer
        Maybe timedLocation = rxLocation.location().updates(lr, BackpressureStrategy.MISSING)
                .firstElement()
                .takeUntil(Maybe.timer(3, TimeUnit.SECONDS, Schedulers.computation()));
        // the location is only requested after the permission and settings checks completed.
        // Results are delivered on the main thread, so callbacks may touch views.
        Maybe result = checks.andThen(timedLocation).observeOn(AndroidSchedulers.mainThread());
        // If the timer fires before any fix, takeUntil ends the Maybe empty and only complete
        // runs; a fix calls success instead.
        emitter.add(result.subscribe(success, error, complete));

    }

    public boolean isLocationPermittedAndEnabled() {

        // Starting at off makes a missing setting give false.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        boolean isMarshmallowTest = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Both must hold; for example, mode on but permission denied returns false.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF && isMarshmallowTest;
    }
}
