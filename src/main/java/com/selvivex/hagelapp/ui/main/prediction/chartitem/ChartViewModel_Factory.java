/*
 * Builds chart view models from four providers. get fetches one context, places repository,
 * preferences repository and refresh manager, then passes them to newInstance, which calls the
 * constructor in that order. create only stores the providers, so each get call asks every
 * provider again, and the provider's scope decides whether values are shared.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;

import dagger.internal.Factory;

public final class ChartViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider localPlacesRepoProvider;

  private final Provider preferencesRepoProvider;

  private final Provider refreshManagerProvider;

  public ChartViewModel_Factory(Provider contextProvider,
      Provider localPlacesRepoProvider, Provider preferencesRepoProvider,
      Provider refreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.refreshManagerProvider = refreshManagerProvider;
  }

  /**
   * Each provider result is cast to the constructor's parameter type, so a provider bound to
   * another type fails here with ClassCastException.
   */
  @Override
  public ChartViewModel get() {
    return newInstance((Context) contextProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (ChartRefreshManager) refreshManagerProvider.get());
  }

  public static ChartViewModel_Factory create(Provider contextProvider,
      Provider localPlacesRepoProvider, Provider preferencesRepoProvider,
      Provider refreshManagerProvider) {
    return new ChartViewModel_Factory(contextProvider, localPlacesRepoProvider, preferencesRepoProvider, refreshManagerProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static ChartViewModel newInstance(Context context, LocalPlacesRepo localPlacesRepo,
      PreferencesRepo preferencesRepo, ChartRefreshManager refreshManager) {
    return new ChartViewModel(context, localPlacesRepo, preferencesRepo, refreshManager);
  }
}
