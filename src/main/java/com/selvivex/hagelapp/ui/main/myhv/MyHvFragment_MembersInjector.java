/*
 * Fills the injectable fields of a MyHvFragment from four providers. injectMembers sets the
 * base-fragment view model, ref watcher and snackbar delegate through
 * BaseFragment_MembersInjector, and then the fragment's own tracker. MyHvFragment.onResume reads
 * that tracker, so injection has to finish before the fragment resumes.
 */
package com.selvivex.hagelapp.ui.main.myhv;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyHvFragment_MembersInjector implements MembersInjector<MyHvFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MyHvMvvm.ViewModel> viewModelProvider;

  /**
   * Parameter order is view model, ref watcher, snackbar delegate, tracker. Callers of create must
   * use the same order.
   */
  public MyHvFragment_MembersInjector(Provider<MyHvMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MyHvFragment> create(Provider<MyHvMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<Tracker> trackerProvider) {
    return new MyHvFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MyHvFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the public field directly, the same effect as MyHvFragment.setTracker.
   */
  public static void injectTracker(MyHvFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
