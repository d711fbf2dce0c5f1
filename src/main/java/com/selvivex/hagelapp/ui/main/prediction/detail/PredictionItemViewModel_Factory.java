/*
 * Builds prediction item view models from seven providers. get fetches one value from each
 * provider, casts it to the matching parameter type and passes all seven to newInstance. The fixed
 * order is context, navigator, places repository, preferences repository, resources, API client
 * and refresh manager. The constructor and create only store providers, so nothing is fetched
 * before get, and each get asks every provider again.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail;

import android.content.Context;
import android.content.res.Resources;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PredictionItemViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider navigatorProvider;

  private final Provider localPlacesRepoProvider;

  private final Provider preferencesRepoProvider;

  private final Provider resourcesProvider;

  private final Provider hagelApiProvider;

  private final Provider refreshManagerProvider;

  public PredictionItemViewModel_Factory(Provider contextProvider,
      Provider navigatorProvider, Provider localPlacesRepoProvider,
      Provider preferencesRepoProvider, Provider resourcesProvider,
      Provider hagelApiProvider, Provider refreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.refreshManagerProvider = refreshManagerProvider;
  }

  /**
   * The providers are raw, so each cast is checked only at run time, and a provider bound to the
   * wrong type fails here with ClassCastException.
   */
  @Override
  public PredictionItemViewModel get() {
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (Resources) resourcesProvider.get(), (HagelApi) hagelApiProvider.get(), (PredictionItemRefreshManager) refreshManagerProvider.get());
  }

  /**
   * The parameters are positional, so swapping two providers of different types still compiles but
   * makes get fail with ClassCastException.
   */
  public static PredictionItemViewModel_Factory create(Provider contextProvider,
      Provider navigatorProvider, Provider localPlacesRepoProvider,
      Provider preferencesRepoProvider, Provider resourcesProvider,
      Provider hagelApiProvider, Provider refreshManagerProvider) {
    return new PredictionItemViewModel_Factory(contextProvider, navigatorProvider, localPlacesRepoProvider, preferencesRepoProvider, resourcesProvider, hagelApiProvider, refreshManagerProvider);
  }

  /**
   * Builds a view model directly, with no provider lookups, when all seven dependencies are
   * already at hand.
   */
  public static PredictionItemViewModel newInstance(Context context, Navigator navigator,
      LocalPlacesRepo localPlacesRepo, PreferencesRepo preferencesRepo, Resources resources,
      HagelApi hagelApi, PredictionItemRefreshManager refreshManager) {
    return new PredictionItemViewModel(context, navigator, localPlacesRepo, preferencesRepo, resources, hagelApi, refreshManager);
  }
}
