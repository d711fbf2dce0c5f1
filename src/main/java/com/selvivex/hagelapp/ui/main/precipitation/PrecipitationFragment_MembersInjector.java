/*
 * Fills the injectable fields of a PrecipitationFragment from four providers that are stored at
 * construction. injectMembers asks each provider for a value with get(). It writes the view model,
 * RefWatcher and snackbar delegate through BaseFragment_MembersInjector's static helpers, and then
 * sets the tracker itself. create only wraps the constructor and returns it typed as a Dagger
 * MembersInjector.
 */
package com.selvivex.hagelapp.ui.main.precipitation;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrecipitationFragment_MembersInjector implements MembersInjector<PrecipitationFragment> {
  private final Provider<PrecipitationMvvm.ViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  public PrecipitationFragment_MembersInjector(
      Provider<PrecipitationMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PrecipitationFragment> create(
      Provider<PrecipitationMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<Tracker> trackerProvider) {
    return new PrecipitationFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, snackbarDelegateProvider, trackerProvider);
  }

  /**
   * Base-class fields are set before the tracker. Each provider's get() runs once per call, so a
   * provider that builds new objects gives each fragment its own instance.
   */
  @Override
  public void injectMembers(PrecipitationFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(
        instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(
        instance, snackbarDelegateProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the tracker field must be visible from this
   * package; it can be called without any providers.
   */
  public static void injectTracker(PrecipitationFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
