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
 * Factory for PredictionViewModel. Each get() resolves all eight providers and builds a new view
 * model; nothing is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredictionViewModel_Factory implements j7.b_2 {
  private final b8.a_2 contextProvider;

  private final b8.a_2 navigatorProvider;

  private final b8.a_2 preferencesRepoProvider;

  private final b8.a_2 localPlacesRepoProvider;

  private final b8.a_2 errorManagerProvider;

  private final b8.a_2 predictionUpdateManagerProvider;

  private final b8.a_2 chartRefreshManagerProvider;

  private final b8.a_2 predictionItemRefreshManagerProvider;

  // Argument order must match newInstance and the PredictionViewModel constructor: context,
  // navigator, preferences, places, errors, prediction updates, chart refresh, item refresh.
  public PredictionViewModel_Factory(b8.a_2 contextProvider,
      b8.a_2 navigatorProvider, b8.a_2 preferencesRepoProvider,
      b8.a_2 localPlacesRepoProvider,
      b8.a_2 errorManagerProvider,
      b8.a_2 predictionUpdateManagerProvider,
      b8.a_2 chartRefreshManagerProvider,
      b8.a_2 predictionItemRefreshManagerProvider) {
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
    // The casts are not checked at compile time. A provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (ErrorManager) errorManagerProvider.get(), (PredictionUpdateManager) predictionUpdateManagerProvider.get(), (ChartRefreshManager) chartRefreshManagerProvider.get(), (PredictionItemRefreshManager) predictionItemRefreshManagerProvider.get());
  }

  public static PredictionViewModel_Factory create(b8.a_2 contextProvider,
      b8.a_2 navigatorProvider, b8.a_2 preferencesRepoProvider,
      b8.a_2 localPlacesRepoProvider,
      b8.a_2 errorManagerProvider,
      b8.a_2 predictionUpdateManagerProvider,
      b8.a_2 chartRefreshManagerProvider,
      b8.a_2 predictionItemRefreshManagerProvider) {
    return new PredictionViewModel_Factory(contextProvider, navigatorProvider, preferencesRepoProvider, localPlacesRepoProvider, errorManagerProvider, predictionUpdateManagerProvider, chartRefreshManagerProvider, predictionItemRefreshManagerProvider);
  }

  // Builds directly from ready values, with no providers involved.
  public static PredictionViewModel newInstance(Context context, Navigator navigator,
      PreferencesRepo preferencesRepo, LocalPlacesRepo localPlacesRepo, ErrorManager errorManager,
      PredictionUpdateManager predictionUpdateManager,
      ChartRefreshManager chartRefreshManager,
      PredictionItemRefreshManager predictionItemRefreshManager) {
    return new PredictionViewModel(context, navigator, preferencesRepo, localPlacesRepo, errorManager, predictionUpdateManager, chartRefreshManager, predictionItemRefreshManager);
  }
}
