/*
 * Dagger members injector for BaseFragment. injectMembers takes one value each from the view
 * model, leak watcher and snackbar delegate providers, in that order, and assigns them to the
 * fragment's fields. The static inject methods make the same single assignments for callers that
 * already hold the values. BaseFragment's refWatcher and snackbarDelegate fields are
 * package-private, so this class has to share BaseFragment's package.
 */
package com.selvivex.hagelapp.ui.base;

import androidx.databinding.ViewDataBinding;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<
    B extends ViewDataBinding, V extends MvvmViewModel>
    implements MembersInjector<BaseFragment<B, V>> {
  /**
   * Typed by V, so each fragment subclass gets its own view model type.
   */
  private final Provider<V> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  public BaseFragment_MembersInjector(
      Provider<V> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> MembersInjector<BaseFragment<B, V>>
      create(
          Provider<V> viewModelProvider,
          Provider<RefWatcher> refWatcherProvider,
          Provider<SnackbarDelegate> snackbarDelegateProvider) {
    return new BaseFragment_MembersInjector<B, V>(
        viewModelProvider, refWatcherProvider, snackbarDelegateProvider);
  }

  /**
   * Every call reads all three providers again, which matters because onDestroyView nulls
   * viewModel and a later view needs a model again.
   */
  @Override
  public void injectMembers(BaseFragment<B, V> instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
    injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectViewModel(
      BaseFragment<B, V> instance, V viewModel) {
    // Sets the public field that setAndBindContentView checks and onDestroyView clears.
    instance.viewModel = viewModel;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectRefWatcher(
      BaseFragment<B, V> instance, RefWatcher refWatcher) {
    // A null watcher is allowed; onDestroy and onDestroyView check for it.
    instance.refWatcher = refWatcher;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectSnackbarDelegate(
      BaseFragment<B, V> instance, SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }
}
