package com.selvivex.hagelapp.manager;

import android.content.Context;

import b8.a_2;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;

/**
 * Each get() resolves all three providers and builds a new manager.
 */
@SuppressWarnings("WeakerAccess")
public final class PrecipitationOverlayManager_Factory implements j7.b_2 {
  private final a_2<Context> contextProvider;

  private final a_2<HagelApi> hagelApiProvider;

  private final a_2<PreferencesRepo> preferencesRepoProvider;

  public PrecipitationOverlayManager_Factory(a_2<Context> contextProvider,
      a_2<HagelApi> hagelApiProvider,
      a_2<PreferencesRepo> preferencesRepoProvider) {
    this.contextProvider = contextProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
  }

  @Override
  public PrecipitationOverlayManager get() {
    return newInstance(contextProvider.get(), hagelApiProvider.get(), preferencesRepoProvider.get());
  }

  public static PrecipitationOverlayManager_Factory create(
      a_2<Context> contextProvider, a_2<HagelApi> hagelApiProvider,
      a_2<PreferencesRepo> preferencesRepoProvider) {
    return new PrecipitationOverlayManager_Factory(contextProvider, hagelApiProvider, preferencesRepoProvider);
  }

  /**
   * Builds the manager directly from already-resolved dependencies, without any providers.
   */
  public static PrecipitationOverlayManager newInstance(Context context, HagelApi hagelApi,
      PreferencesRepo preferencesRepo) {
    return new PrecipitationOverlayManager(context, hagelApi, preferencesRepo);
  }
}
