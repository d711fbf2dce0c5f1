/*
 * Fills a chart fragment's dependencies from six providers. injectMembers fetches one value from
 * each provider per call and stores it on the instance. The view model, leak watcher and snackbar
 * delegate go through the base fragment's injector. The preferences repository, chart manager and
 * tracker go straight into the fragment's own fields. The constructor and create only store the
 * providers, so nothing is fetched until injection runs.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChartFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider refWatcherProvider;

  private final Provider snackbarDelegateProvider;

  private final Provider preferencesRepoProvider;

  private final Provider chartManagerProvider;

  private final Provider trackerProvider;

  public ChartFragment_MembersInjector(Provider viewModelProvider,
      Provider refWatcherProvider, Provider snackbarDelegateProvider,
      Provider preferencesRepoProvider, Provider chartManagerProvider,
      Provider trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.chartManagerProvider = chartManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector create(Provider viewModelProvider,
      Provider refWatcherProvider, Provider snackbarDelegateProvider,
      Provider preferencesRepoProvider, Provider chartManagerProvider,
      Provider trackerProvider) {
    return new ChartFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, preferencesRepoProvider, chartManagerProvider, trackerProvider);
  }

  /**
   * The three base-class members are set before the fragment's own three. Each provider result is
   * cast to the expected type, so a provider bound to another type fails here with
   * ClassCastException.
   */
  public void injectMembers(ChartFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, (ChartMvvm.ViewModel) viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, (RefWatcher) refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, (SnackbarDelegate) snackbarDelegateProvider.get());
    injectPreferencesRepo(instance, (PreferencesRepo) preferencesRepoProvider.get());
    injectChartManager(instance, (ChartManager) chartManagerProvider.get());
    injectTracker(instance, (Tracker) trackerProvider.get());
  }

  /**
   * This untyped entry point comes from the MembersInjector contract. Passing anything other than
   * a ChartFragment throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChartFragment) instance);
  }

  /**
   * This is a direct field assignment, so the fragment's field must stay visible within this
   * package.
   */
  public static void injectChartManager(ChartFragment instance, ChartManager chartManager) {
    instance.chartManager = chartManager;
  }

  public static void injectPreferencesRepo(ChartFragment instance,
      PreferencesRepo preferencesRepo) {
    instance.preferencesRepo = preferencesRepo;
  }

  public static void injectTracker(ChartFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
