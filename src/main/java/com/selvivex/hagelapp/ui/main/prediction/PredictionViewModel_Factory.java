/*
 * Dagger-style factory for PredictionViewModel. It keeps eight providers and, on each get(), asks
 * every one for a value, casts it, and passes the results in a fixed order to newInstance. Each
 * get() builds a new view model, so any sharing or scoping has to happen in whatever holds this
 * factory.
 */
package com.selvivex.hagelapp.ui.main.prediction;

import android.content.Context;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;

/**
 * Raw Provider types make every cast in get() unchecked, so a mismatched provider fails only when
 * get() is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredictionViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider navigatorProvider;

  private final javax.inject.Provider preferencesRepoProvider;

  private final javax.inject.Provider localPlacesRepoProvider;

  private final javax.inject.Provider errorManagerProvider;

  private final javax.inject.Provider predictionUpdateManagerProvider;

  private final javax.inject.Provider chartRefreshManagerProvider;

  private final javax.inject.Provider predictionItemRefreshManagerProvider;

  // The eight providers are stored in the same positional order newInstance expects, from context
  // through the item refresh manager.
  public PredictionViewModel_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider preferencesRepoProvider,
      javax.inject.Provider localPlacesRepoProvider,
      javax.inject.Provider errorManagerProvider,
      javax.inject.Provider predictionUpdateManagerProvider,
      javax.inject.Provider chartRefreshManagerProvider,
      javax.inject.Provider predictionItemRefreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.predictionUpdateManagerProvider = predictionUpdateManagerProvider;
    this.chartRefreshManagerProvider = chartRefreshManagerProvider;
    this.predictionItemRefreshManagerProvider = predictionItemRefreshManagerProvider;
  }

  @Override
  public PredictionViewModel get() {
    // All eight providers are asked on every call, even if a provider's value is never used by the
    // constructor.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (ErrorManager) errorManagerProvider.get(), (PredictionUpdateManager) predictionUpdateManagerProvider.get(), (ChartRefreshManager) chartRefreshManagerProvider.get(), (PredictionItemRefreshManager) predictionItemRefreshManagerProvider.get());
  }

  // Takes the same arguments in the same order as the constructor and only wraps them in a new
  // factory.
  public static PredictionViewModel_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider preferencesRepoProvider,
      javax.inject.Provider localPlacesRepoProvider,
      javax.inject.Provider errorManagerProvider,
      javax.inject.Provider predictionUpdateManagerProvider,
      javax.inject.Provider chartRefreshManagerProvider,
      javax.inject.Provider predictionItemRefreshManagerProvider) {
    return new PredictionViewModel_Factory(contextProvider, navigatorProvider, preferencesRepoProvider, localPlacesRepoProvider, errorManagerProvider, predictionUpdateManagerProvider, chartRefreshManagerProvider, predictionItemRefreshManagerProvider);
  }

  // Builds the view model from values already at hand, skipping the providers, and get() delegates
  // here so both paths construct it the same way.
  public static PredictionViewModel newInstance(Context context, Navigator navigator,
      PreferencesRepo preferencesRepo, LocalPlacesRepo localPlacesRepo, ErrorManager errorManager,
      PredictionUpdateManager predictionUpdateManager,
      ChartRefreshManager chartRefreshManager,
      PredictionItemRefreshManager predictionItemRefreshManager) {
    return new PredictionViewModel(context, navigator, preferencesRepo, localPlacesRepo, errorManager, predictionUpdateManager, chartRefreshManager, predictionItemRefreshManager);
  }
}
