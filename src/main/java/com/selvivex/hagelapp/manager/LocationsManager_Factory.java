/*
 * Creates LocationsManager instances for injection. get() pulls a Context and an RxLocation from
 * the stored providers each time and passes them to newInstance, which calls the constructor. Any
 * sharing of the manager comes from whatever holds this factory, not from the factory itself.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.patloew.rxlocation.RxLocation;

public final class LocationsManager_Factory implements Factory<LocationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RxLocation> rxLocationProvider;

  public LocationsManager_Factory(Provider<Context> contextProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.contextProvider = contextProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  @Override
  public LocationsManager get() {
    return newInstance(contextProvider.get(), rxLocationProvider.get());
  }

  public static LocationsManager_Factory create(Provider<Context> contextProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new LocationsManager_Factory(contextProvider, rxLocationProvider);
  }

  public static LocationsManager newInstance(Context context, RxLocation rxLocation) {
    return new LocationsManager(context, rxLocation);
  }
}
