/*
 * Dagger factory that builds PrecipitationOverlayManager from three providers. Each call to get
 * reads a Context, a HagelApi and a PreferencesRepo from those providers and passes them to the
 * constructor. create wraps a set of providers in a new factory, while newInstance calls the
 * constructor directly with ready values.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;

@SuppressWarnings("WeakerAccess")
public final class PrecipitationOverlayManager_Factory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  private final Provider<HagelApi> hagelApiProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  public PrecipitationOverlayManager_Factory(Provider<Context> contextProvider,
      Provider<HagelApi> hagelApiProvider,
      Provider<PreferencesRepo> preferencesRepoProvider) {
    this.contextProvider = contextProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
  }

  /**
   * Calls every provider on each request, so the returned instance is new unless the providers or
   * the component cache it.
   */
  @Override
  public PrecipitationOverlayManager get() {
    return newInstance(contextProvider.get(), hagelApiProvider.get(), preferencesRepoProvider.get());
  }

  public static PrecipitationOverlayManager_Factory create(
      Provider<Context> contextProvider, Provider<HagelApi> hagelApiProvider,
      Provider<PreferencesRepo> preferencesRepoProvider) {
    return new PrecipitationOverlayManager_Factory(contextProvider, hagelApiProvider, preferencesRepoProvider);
  }

  public static PrecipitationOverlayManager newInstance(Context context, HagelApi hagelApi,
      PreferencesRepo preferencesRepo) {
    return new PrecipitationOverlayManager(context, hagelApi, preferencesRepo);
  }
}
