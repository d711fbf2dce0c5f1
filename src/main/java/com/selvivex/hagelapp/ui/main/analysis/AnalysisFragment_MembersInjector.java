package com.selvivex.hagelapp.ui.main.analysis;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.webview.WebInteractor;

import provider.RealmProvider;

import injector.MembersInjector;

/**
 * Fills AnalysisFragment's fields. The three declared in the base fragment go through
 * BaseFragment_MembersInjector, then webInteractor and tracker are set on the fragment itself.
 */
public final class AnalysisFragment_MembersInjector implements MembersInjector<AnalysisFragment> {
  private final RealmProvider<RefWatcher> refWatcherProvider;

  private final RealmProvider<SnackbarDelegate> snackbarDelegateProvider;

  private final RealmProvider<Tracker> trackerProvider;

  private final RealmProvider<AnalysisMvvm.ViewModel> viewModelProvider;

  private final RealmProvider<WebInteractor> webInteractorProvider;

  public AnalysisFragment_MembersInjector(RealmProvider<AnalysisMvvm.ViewModel> viewModelProvider,
      RealmProvider<RefWatcher> refWatcherProvider, RealmProvider<SnackbarDelegate> snackbarDelegateProvider,
      RealmProvider<WebInteractor> webInteractorProvider, RealmProvider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.webInteractorProvider = webInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AnalysisFragment> create(RealmProvider<AnalysisMvvm.ViewModel> viewModelProvider,
      RealmProvider<RefWatcher> refWatcherProvider, RealmProvider<SnackbarDelegate> snackbarDelegateProvider,
      RealmProvider<WebInteractor> webInteractorProvider, RealmProvider<Tracker> trackerProvider) {
    return new AnalysisFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, webInteractorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AnalysisFragment instance) {
    // The order is view model, ref watcher, snackbar delegate, then the fragment's own fields.
    // Each provider's get() is called once per injectMembers.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    injectWebInteractor(instance, webInteractorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; making it private
   * breaks this line.
   */
  public static void injectWebInteractor(AnalysisFragment instance, WebInteractor webInteractor) {
    instance.webInteractor = webInteractor;
  }

  public static void injectTracker(AnalysisFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
