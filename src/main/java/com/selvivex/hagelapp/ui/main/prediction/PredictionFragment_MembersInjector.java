/*
 * Dagger-style members injector for PredictionFragment. It holds one provider per injected
 * dependency. On injectMembers it asks each provider for a value, casts it, and writes it into the
 * fragment. The three BaseFragment fields go through BaseFragment_MembersInjector and the four
 * fragment fields through the static helpers below.
 */
package com.selvivex.hagelapp.ui.main.prediction;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

/**
 * The providers are raw types, so a provider of the wrong type is not caught at build time and
 * only fails with ClassCastException inside injectMembers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredictionFragment_MembersInjector implements dagger.MembersInjector {
  // The first three providers feed BaseFragment fields and the last four feed PredictionFragment's
  // own fields.
  private final javax.inject.Provider viewModelProvider;

  private final javax.inject.Provider refWatcherProvider;

  private final javax.inject.Provider snackbarDelegateProvider;

  private final javax.inject.Provider preferencesRepoProvider;

  private final javax.inject.Provider localPlacesRepoProvider;

  private final javax.inject.Provider trackerProvider;

  private final javax.inject.Provider chartManagerProvider;

  public PredictionFragment_MembersInjector(
      javax.inject.Provider viewModelProvider,
      javax.inject.Provider refWatcherProvider, javax.inject.Provider snackbarDelegateProvider,
      javax.inject.Provider preferencesRepoProvider,
      javax.inject.Provider localPlacesRepoProvider, javax.inject.Provider trackerProvider,
      javax.inject.Provider chartManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.trackerProvider = trackerProvider;
    this.chartManagerProvider = chartManagerProvider;
  }

  // Parameters are positional and identical to the constructor's, so callers must keep the same
  // order.
  public static dagger.MembersInjector create(
      javax.inject.Provider viewModelProvider,
      javax.inject.Provider refWatcherProvider, javax.inject.Provider snackbarDelegateProvider,
      javax.inject.Provider preferencesRepoProvider,
      javax.inject.Provider localPlacesRepoProvider, javax.inject.Provider trackerProvider,
      javax.inject.Provider chartManagerProvider) {
    return new PredictionFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, preferencesRepoProvider, localPlacesRepoProvider, trackerProvider, chartManagerProvider);
  }

  public void injectMembers(PredictionFragment instance) {
    // Base fields are filled before the fragment's own, each by one provider call, in field order.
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

  // These helpers assign the public fields directly instead of going through the fragment's
  // setters, so they can also be called one at a time.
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
