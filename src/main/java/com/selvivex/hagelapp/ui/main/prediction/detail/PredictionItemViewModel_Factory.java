package com.selvivex.hagelapp.ui.main.prediction.detail;

import android.content.Context;
import android.content.res.Resources;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import factory.ObjectFactory;
import provider.RealmProvider;

/**
 * Creates a fresh PredictionItemViewModel on each get(). It holds only providers and caches no
 * instance.
 */
public final class PredictionItemViewModel_Factory implements ObjectFactory {
  private final RealmProvider contextProvider;

  private final RealmProvider navigatorProvider;

  private final RealmProvider localPlacesRepoProvider;

  private final RealmProvider preferencesRepoProvider;

  private final RealmProvider resourcesProvider;

  private final RealmProvider hagelApiProvider;

  private final RealmProvider refreshManagerProvider;

  public PredictionItemViewModel_Factory(RealmProvider contextProvider,
      RealmProvider navigatorProvider, RealmProvider localPlacesRepoProvider,
      RealmProvider preferencesRepoProvider, RealmProvider resourcesProvider,
      RealmProvider hagelApiProvider, RealmProvider refreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.refreshManagerProvider = refreshManagerProvider;
  }

  @Override
  public PredictionItemViewModel get() {
    // All seven providers are queried on every call. A provider returning the wrong type fails
    // here with ClassCastException, not when the factory is built.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (Resources) resourcesProvider.get(), (HagelApi) hagelApiProvider.get(), (PredictionItemRefreshManager) refreshManagerProvider.get());
  }

  /**
   * The argument order must match the constructor's. Every parameter has the same type, so a swap
   * compiles and only fails once get() casts the values.
   */
  public static PredictionItemViewModel_Factory create(RealmProvider contextProvider,
      RealmProvider navigatorProvider, RealmProvider localPlacesRepoProvider,
      RealmProvider preferencesRepoProvider, RealmProvider resourcesProvider,
      RealmProvider hagelApiProvider, RealmProvider refreshManagerProvider) {
    return new PredictionItemViewModel_Factory(contextProvider, navigatorProvider, localPlacesRepoProvider, preferencesRepoProvider, resourcesProvider, hagelApiProvider, refreshManagerProvider);
  }

  public static PredictionItemViewModel newInstance(Context context, Navigator navigator,
      LocalPlacesRepo localPlacesRepo, PreferencesRepo preferencesRepo, Resources resources,
      HagelApi hagelApi, PredictionItemRefreshManager refreshManager) {
    return new PredictionItemViewModel(context, navigator, localPlacesRepo, preferencesRepo, resources, hagelApi, refreshManager);
  }
}
