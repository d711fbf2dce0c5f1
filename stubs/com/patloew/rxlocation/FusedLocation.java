/* Stand-in: RxLocation's fused-location part, written from the app's calls: location updates from android.location.LocationManager (gps and network providers). */
package com.patloew.rxlocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class FusedLocation {

    private final Context context;

    FusedLocation(Context context) {
        this.context = context;
    }

    /**
     * Emits the device's location: first the newest last-known fix of an enabled provider, then each
     * new fix, until the request's number of updates is reached or its expiration duration is over. Without a location permission it
     * fails with a SecurityException.
     */
    public Flowable<Location> updates(LocationRequest request, BackpressureStrategy strategy) {
        return Flowable.create(emitter -> {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                emitter.onError(new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission to request location updates"));
                return;
            }
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            AtomicInteger left = new AtomicInteger(request.getNumUpdates());
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (left.get() <= 0) return;
                    emitter.onNext(location);
                    if (left.decrementAndGet() == 0) emitter.onComplete();
                }
            };
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable expire = emitter::onComplete;
            emitter.setCancellable(() -> {
                lm.removeUpdates(listener);
                handler.removeCallbacks(expire);
            });
            if (request.getExpirationDuration() != Long.MAX_VALUE) handler.postDelayed(expire, request.getExpirationDuration());
            List<String> providers = new ArrayList<>();
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (lm.getAllProviders().contains(provider)) providers.add(provider);
            }
            Location newest = null;
            for (String provider : providers) {
                Location last = lm.isProviderEnabled(provider) ? lm.getLastKnownLocation(provider) : null;
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            }
            if (newest != null) listener.onLocationChanged(newest);
            if (left.get() <= 0) return;
            for (String provider : providers) {
                // The request's interval, priority and smallest displacement are ignored, so each
                // provider reports as often as it can, where the fused provider follows the
                // request.
                lm.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        }, strategy);
    }
}
