/*
 * Builds AnalysisViewModel instances from six providers. create or the constructor keeps the
 * providers. get takes one value from each and passes them to newInstance, which calls the
 * AnalysisViewModel constructor directly. Every get call therefore yields a new view model, while
 * its dependencies are as shared as their bindings make them.
 */
package com.selvivex.hagelapp.ui.main.analysis;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

public final class AnalysisViewModel_Factory implements Factory<AnalysisViewModel> {
  /**
   * Supplies the Android Context handed to each view model. Its lifetime follows the binding of
   * this provider, not this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<HagelApi> hagelApiProvider;

  private final Provider<LocalPlacesRepo> localPlacesRepoProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  /**
   * Arguments are matched by position in this order. Context comes first and navigator last, which
   * differs from the field order.
   */
  public AnalysisViewModel_Factory(Provider<Context> contextProvider, Provider<HagelApi> hagelApiProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<LocalPlacesRepo> localPlacesRepoProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static AnalysisViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HagelApi> hagelApiProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<PreferencesRepo> preferencesRepoProvider, Provider<LocalPlacesRepo> localPlacesRepoProvider,
      Provider<Navigator> navigatorProvider) {
    return new AnalysisViewModel_Factory(contextProvider, hagelApiProvider, errorManagerProvider, preferencesRepoProvider, localPlacesRepoProvider, navigatorProvider);
  }

  @Override
  public AnalysisViewModel get() {
    // Reads all six providers in the same order as the AnalysisViewModel constructor. Adding a
    // constructor parameter requires a new field, a new constructor and create parameter, and a
    // change here and in newInstance.
    return newInstance(contextProvider.get(), hagelApiProvider.get(), errorManagerProvider.get(), preferencesRepoProvider.get(), localPlacesRepoProvider.get(), navigatorProvider.get());
  }

  /**
   * Builds a view model straight from given values, bypassing the providers.
   */
  public static AnalysisViewModel newInstance(Context context, HagelApi hagelApi,
      ErrorManager errorManager, PreferencesRepo preferencesRepo,
      LocalPlacesRepo localPlacesRepo, Navigator navigator) {
    return new AnalysisViewModel(context, hagelApi, errorManager, preferencesRepo, localPlacesRepo, navigator);
  }
}
