package com.selvivex.hagelapp.ui.main.prediction;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

/**
 * Field injector for PredictionFragment. It fills the base-class view model, ref watcher and
 * snackbar delegate first, then this class's four fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredictionFragment_MembersInjector implements i7.a_2 {
  private final b8.a_2 viewModelProvider;

  private final b8.a_2 refWatcherProvider;

  private final b8.a_2 snackbarDelegateProvider;

  private final b8.a_2 preferencesRepoProvider;

  private final b8.a_2 localPlacesRepoProvider;

  private final b8.a_2 trackerProvider;

  private final b8.a_2 chartManagerProvider;

  // Providers are stored as given and are not resolved until injectMembers runs.
  public PredictionFragment_MembersInjector(
      b8.a_2 viewModelProvider,
      b8.a_2 refWatcherProvider, b8.a_2 snackbarDelegateProvider,
      b8.a_2 preferencesRepoProvider,
      b8.a_2 localPlacesRepoProvider, b8.a_2 trackerProvider,
      b8.a_2 chartManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.trackerProvider = trackerProvider;
    this.chartManagerProvider = chartManagerProvider;
  }

  public static i7.a_2 create(
      b8.a_2 viewModelProvider,
      b8.a_2 refWatcherProvider, b8.a_2 snackbarDelegateProvider,
      b8.a_2 preferencesRepoProvider,
      b8.a_2 localPlacesRepoProvider, b8.a_2 trackerProvider,
      b8.a_2 chartManagerProvider) {
    return new PredictionFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, preferencesRepoProvider, localPlacesRepoProvider, trackerProvider, chartManagerProvider);
  }

  // Every call pulls a value from each provider. Nothing is null-checked, so a provider returning
  // null leaves that field null.
  public void injectMembers(PredictionFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, (PredictionMvvm.ViewModel) viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, (RefWatcher) refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, (SnackbarDelegate) snackbarDelegateProvider.get());
    injectPreferencesRepo(instance, (PreferencesRepo) preferencesRepoProvider.get());
    injectLocalPlacesRepo(instance, (LocalPlacesRepo) localPlacesRepoProvider.get());
    injectTracker(instance, (Tracker) trackerProvider.get());
    injectChartManager(instance, (ChartManager) chartManagerProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PredictionFragment) instance);
  }

  // These static helpers write the public fields directly and skip the setters.
  public static void injectChartManager(PredictionFragment instance,
      ChartManager chartManager) {
    instance.chartManager = chartManager;
  }

  public static void injectLocalPlacesRepo(PredictionFragment instance,
      LocalPlacesRepo localPlacesRepo) {
    instance.localPlacesRepo = localPlacesRepo;
  }

  public static void injectPreferencesRepo(PredictionFragment instance,
      PreferencesRepo preferencesRepo) {
    instance.preferencesRepo = preferencesRepo;
  }

  public static void injectTracker(PredictionFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
