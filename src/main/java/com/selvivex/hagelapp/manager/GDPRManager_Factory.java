package com.selvivex.hagelapp.manager;

import android.content.Context;

import inject.RealmProvider;

import com.selvivex.hagelapp.data.remote.HagelApi;

import di.Factory;

public final class GDPRManager_Factory implements Factory<GDPRManager> {
  private final RealmProvider<Context> applicationContextProvider;

  private final RealmProvider<HagelApi> hagelApiProvider;

  public GDPRManager_Factory(RealmProvider<Context> applicationContextProvider,
      RealmProvider<HagelApi> hagelApiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.hagelApiProvider = hagelApiProvider;
  }

  @Override
  public GDPRManager get() {
    // No caching here: every get() resolves both providers and constructs a new GDPRManager.
    return newInstance(applicationContextProvider.get(), hagelApiProvider.get());
  }

  public static GDPRManager_Factory create(RealmProvider<Context> applicationContextProvider,
      RealmProvider<HagelApi> hagelApiProvider) {
    return new GDPRManager_Factory(applicationContextProvider, hagelApiProvider);
  }

  /**
   * The Context passed here is used as the application context by GDPRManager.
   */
  public static GDPRManager newInstance(Context applicationContext, HagelApi hagelApi) {
    return new GDPRManager(applicationContext, hagelApi);
  }
}
