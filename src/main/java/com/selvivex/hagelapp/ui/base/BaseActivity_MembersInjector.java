/*
 * Dagger members injector that fills BaseActivity's four injected fields from providers.
 * injectMembers takes one value from each provider, in the order realm, snackbar delegate, view
 * model and leak watcher, and assigns it. The static inject methods each make one assignment for
 * callers that already hold the value. BaseActivity's snackbarDelegate and refWatcher fields are
 * package-private, so this class must stay in BaseActivity's package.
 */
package com.selvivex.hagelapp.ui.base;

import androidx.databinding.ViewDataBinding;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<
    B extends ViewDataBinding, V extends MvvmViewModel>
    implements MembersInjector<BaseActivity<B, V>> {
  private final Provider<Realm> realmProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  /**
   * Typed by V, so each activity subclass gets a provider for its own view model type.
   */
  private final Provider<V> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public BaseActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<V> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.realmProvider = realmProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> MembersInjector<BaseActivity<B, V>>
      create(
          Provider<Realm> realmProvider,
          Provider<SnackbarDelegate> snackbarDelegateProvider,
          Provider<V> viewModelProvider,
          Provider<RefWatcher> refWatcherProvider) {
    return new BaseActivity_MembersInjector<B, V>(
        realmProvider, snackbarDelegateProvider, viewModelProvider, refWatcherProvider);
  }

  /**
   * Each call runs get() on every provider; whether that returns a shared or a new object depends
   * on how Dagger scopes each binding.
   */
  @Override
  public void injectMembers(BaseActivity<B, V> instance) {
    injectRealm(instance, realmProvider.get());
    injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    // The view model has to be in place before the subclass calls setAndBindContentView, which
    // throws while it is still null.
    injectViewModel(instance, viewModelProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectRealm(
      BaseActivity<B, V> instance, Realm realm) {
    // Replaces any earlier Realm without closing it; only onDestroy closes the field's current
    // value.
    instance.realm = realm;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectSnackbarDelegate(
      BaseActivity<B, V> instance, SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectViewModel(
      BaseActivity<B, V> instance, V viewModel) {
    instance.viewModel = viewModel;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectRefWatcher(
      BaseActivity<B, V> instance, RefWatcher refWatcher) {
    // A null watcher is allowed here; onDestroy checks for it.
    instance.refWatcher = refWatcher;
  }
}
