/*
 * Fills the injectable fields of an AnalysisFragment from five providers. The providers are stored
 * at construction. injectMembers first sets the three base-fragment fields (view model, ref
 * watcher, snackbar delegate) through BaseFragment_MembersInjector. It then sets the fragment's
 * own web interactor and tracker through the static methods below, which can also be called alone.
 */
package com.selvivex.hagelapp.ui.main.analysis;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.webview.WebInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AnalysisFragment_MembersInjector implements MembersInjector<AnalysisFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AnalysisMvvm.ViewModel> viewModelProvider;

  private final Provider<WebInteractor> webInteractorProvider;

  /**
   * The parameter order here (view model first) is the order create and callers must follow. It is
   * not the alphabetical field order.
   */
  public AnalysisFragment_MembersInjector(Provider<AnalysisMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<WebInteractor> webInteractorProvider, Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.webInteractorProvider = webInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AnalysisFragment> create(Provider<AnalysisMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<WebInteractor> webInteractorProvider, Provider<Tracker> trackerProvider) {
    return new AnalysisFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, webInteractorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AnalysisFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    injectWebInteractor(instance, webInteractorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so AnalysisFragment.webInteractor and tracker must stay accessible
   * within this package.
   */
  public static void injectWebInteractor(AnalysisFragment instance, WebInteractor webInteractor) {
    instance.webInteractor = webInteractor;
  }

  public static void injectTracker(AnalysisFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
