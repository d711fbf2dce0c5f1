/*
 * Builds GDPRManager objects from a Context and a HagelApi. get() fetches both from their
 * providers on every call and hands them to the static newInstance, which calls the constructor.
 * create is a static shortcut for the constructor.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.remote.HagelApi;

import dagger.internal.Factory;

public final class GDPRManager_Factory implements Factory<GDPRManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<HagelApi> hagelApiProvider;

  public GDPRManager_Factory(Provider<Context> applicationContextProvider,
      Provider<HagelApi> hagelApiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.hagelApiProvider = hagelApiProvider;
  }

  @Override
  public GDPRManager get() {
    // The application context is requested before the API client, matching the constructor's
    // parameter order.
    return newInstance(applicationContextProvider.get(), hagelApiProvider.get());
  }

  public static GDPRManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<HagelApi> hagelApiProvider) {
    return new GDPRManager_Factory(applicationContextProvider, hagelApiProvider);
  }

  public static GDPRManager newInstance(Context applicationContext, HagelApi hagelApi) {
    return new GDPRManager(applicationContext, hagelApi);
  }
}
