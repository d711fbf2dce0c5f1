package com.selvivex.hagelapp.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.work.PermissionResultsHandler;

import checks.Preconditions;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerApplication;

import compat.PermissionCompat;

import disposables.MaybeEmitter;

import functions.Action;
import functions.Consumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.ErrorCompletable;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.internal.operators.maybe.MaybeOnScheduler;
import io.reactivex.internal.operators.maybe.MaybeTimer;
import io.reactivex.internal.operators.maybe.MaybeWithDeadline;
import io.reactivex.internal.operators.observable.ObservableBuffer;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFirstElement;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableWrapper;
import io.reactivex.internal.operators.single.SingleFromSource;
import io.reactivex.internal.operators.single.SingleToCompletable;
import io.realm.internal.Checks;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mainthread.Schedulers;

import mappers.CounterMapper;

import permissions.PermissionHolder;

import reactive.AbstractCompletable;
import reactive.Maybe;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.Scheduler;

import requests.PermissionRequestFunction;

import rxlocation.LocationProviders;
import rxlocation.LocationSettingsSource;
import rxlocation.LocationUpdatesSource;
import rxlocation.RxLocation;

import schedulers.SchedulerHolder;

/**
 * Keeps the application Context, so an instance may outlive any single activity.
 */
@PerApplication
public class LocationsManager {

    private final Context context;
    private final RxLocation rxLocation;

    public LocationsManager(@ApplicationContext Context context,
                            RxLocation rxLocation) {

        this.context = context;
        this.rxLocation = rxLocation;
    }

    /**
     * Asks for fine location permission, then checks location settings, then waits for at most one
     * fix. Success, error and complete run on the main thread. A denied permission reaches error
     * as a SecurityException. All three callbacks must be non-null.
     */
    public void checkPermissionAndGetLocation(MaybeEmitter emitter,
                                              PermissionHolder permissionHolder,
                                              Consumer success, Consumer error, Action complete) {

        // One high-accuracy update is enough, because only the first element is ever taken.
        LocationRequest lr = new LocationRequest();
        lr.numUpdates = 1;
        // The priority is validated before it is written directly to the field.
        Checks.checkPriority(100);
        lr.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        lr.expirationTime = 3000;

        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
        Object trigger = PermissionHolder.TRIGGER;
        ObservableJust triggerSource = Observable.just(trigger);
        PermissionResultsHandler resultsHandler = new PermissionResultsHandler();
        // Only the first permission is looked up in the pending requests, since the array holds
        // exactly one entry.
        String firstPermission = permission[0];
        // merges the trigger with an already pending request for the permission, then requests it
        Observable permissionRequests = Observable.fromArray(new ObservableSource[]{triggerSource,
                !permissionHolder.host.pendingRequests.containsKey(firstPermission)
                        ? ObservableEmpty.INSTANCE
                        : Observable.just(trigger)})
                .flatMap(Preconditions.IDENTITY, 2)
                .flatMap(new PermissionRequestFunction(permissionHolder, permission), Integer.MAX_VALUE);
        // Count and skip are checked before the buffer uses them. With 1 and 1, each result comes
        // out alone as a one-element list.
        Preconditions.verifyPositive(1, "count");
        Preconditions.verifyPositive(1, "skip");
        Observable permissionResults = new ObservableBuffer(permissionRequests, 1, 1)
                .flatMap(new CounterMapper(15, resultsHandler), Integer.MAX_VALUE);
        // a denied permission ends the chain with a SecurityException
        ObservableFlatMapCompletableCompletable permissionCheck = new ObservableFlatMapCompletableCompletable(
                permissionResults, granted -> {
                    // An empty completable lets the chain continue to the settings check. An error
                    // stops it there.
                    AbstractCompletable result;
                    if ((Boolean) granted) {
                        result = CompletableEmpty.INSTANCE;
                    } else {
                        SecurityException e = new SecurityException();
                        result = new ErrorCompletable(0, e);
                    }
                    return result;
                });

        LocationProviders settings = rxLocation.settings;
        // The settings request reuses the same LocationRequest, so the settings check covers the
        // priority actually requested.
        ArrayList list = new ArrayList<>();
        list.add(lr);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(list, false, false);
        LocationSettingsSource settingsSource = new LocationSettingsSource(settings.client, settingsRequest);
        SingleFromSource settingsSingle = new SingleFromSource(0, settingsSource);
        SingleToCompletable settingsCheck = new SingleToCompletable(settingsSingle);
        // Settings are checked only after the permission check completes. After a denial they are
        // never queried.
        CompletableAndThenCompletable checks = new CompletableAndThenCompletable(permissionCheck, settingsCheck);

        LocationProviders location = rxLocation.location;
        // MISSING neither buffers nor drops updates. This is acceptable because only the first
        // update is consumed.
        BackpressureStrategy strategy = BackpressureStrategy.MISSING;
        LocationUpdatesSource updatesSource = new LocationUpdatesSource(location.client, lr);
        FlowableCreate updates = new FlowableCreate(updatesSource, strategy);
        ObservableWrapper updatesObservable = new ObservableWrapper(3, updates);
        ObservableFirstElement firstLocation = new ObservableFirstElement(updatesObservable);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler timerScheduler = SchedulerHolder.computation;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (timerScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // the first location is combined with a 3 second timer
        MaybeTimer timer = new MaybeTimer(Math.max(0L, 3L), unit, timerScheduler);
        MaybeWithDeadline timedLocation = new MaybeWithDeadline(firstLocation, timer);
        // the location is only requested after the permission and settings checks completed
        MaybeDelayWithCompletable checkedLocation = new MaybeDelayWithCompletable(timedLocation, checks);
        Scheduler mainThread = Schedulers.mainThread();
        // Results are delivered on the main thread, so callbacks may touch views.
        Maybe result = new MaybeOnScheduler(checkedLocation, mainThread);
        // Null callbacks throw before subscribing, so no permission prompt or location request
        // starts.
        if (success == null) {
            throw new NullPointerException("onSuccess is null");
        }
        if (error == null) {
            throw new NullPointerException("onError is null");
        }
        if (complete == null) {
            throw new NullPointerException("onComplete is null");
        }
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(success, error, complete);
        // Subscribing starts the permission request immediately.
        result.subscribe(observer);
        // The observer is handed to the emitter only after the subscription has started.
        emitter.add(observer);

    }

    /**
     * True only when the location mode is not OFF and fine location is granted.
     */
    public boolean isLocationPermittedAndEnabled() {

        int locationMode = Settings.Secure.LOCATION_MODE_OFF;

        try {
            // If the setting is missing, locationMode stays OFF and the method returns false.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        boolean isMarshmallowTest = PermissionCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        return locationMode != Settings.Secure.LOCATION_MODE_OFF && isMarshmallowTest;
    }
}
