/*
 * Builds SearchItemViewModel instances from six providers, one for each constructor argument. get
 * asks every provider for a value on each call and returns a new view model, so any sharing of
 * instances depends on the providers themselves. create is equivalent to the constructor, and
 * newInstance skips providers entirely.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;

import dagger.internal.Factory;

public final class SearchItemViewModel_Factory implements Factory {
  /**
   * Providers are untyped. Each value is cast in get, so a provider that supplies the wrong type
   * fails there with a ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider navigatorProvider;

  private final Provider hagelApiProvider;

  private final Provider progressManagerProvider;

  private final Provider localPlacesRepoProvider;

  private final Provider errorManagerProvider;

  public SearchItemViewModel_Factory(Provider contextProvider,
      Provider navigatorProvider,
      Provider hagelApiProvider,
      Provider progressManagerProvider,
      Provider localPlacesRepoProvider,
      Provider errorManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.progressManagerProvider = progressManagerProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SearchItemViewModel get() {
    // Argument order must match the view model constructor: context, navigator, API, progress
    // manager, places repository, error manager.
    return new SearchItemViewModel(
        (Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (HagelApi) hagelApiProvider.get(), (ProgressManager) progressManagerProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (ErrorManager) errorManagerProvider.get());
  }

  public static SearchItemViewModel_Factory create(Provider contextProvider,
      Provider navigatorProvider,
      Provider hagelApiProvider,
      Provider progressManagerProvider,
      Provider localPlacesRepoProvider,
      Provider errorManagerProvider) {
    return new SearchItemViewModel_Factory(contextProvider, navigatorProvider, hagelApiProvider, progressManagerProvider, localPlacesRepoProvider, errorManagerProvider);
  }

  /**
   * Builds the view model directly from ready values, for callers that already hold all six
   * dependencies.
   */
  public static SearchItemViewModel newInstance(Context context, Navigator navigator, HagelApi hagelApi, ProgressManager progressManager, LocalPlacesRepo localPlacesRepo, ErrorManager errorManager) {
    return new SearchItemViewModel(
        context, navigator, hagelApi, progressManager, localPlacesRepo, errorManager);
  }
}
