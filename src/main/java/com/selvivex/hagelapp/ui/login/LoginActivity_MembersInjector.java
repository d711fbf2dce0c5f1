/*
 * Fills the injected fields of a LoginActivity from five providers. The four fields shared with
 * the base activity go through the base injector's static helpers, and the login-specific
 * maintenance manager is set directly. Every provider is asked again on each injectMembers call,
 * so whether activities share an instance depends on how that provider is scoped.
 */
package com.selvivex.hagelapp.ui.login;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.ui.base.BaseActivity_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Realm> realmProvider;
  private final Provider<SnackbarDelegate> snackbarDelegateProvider;
  private final Provider<LoginMvvm.ViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  public LoginActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<LoginMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider) {
    this.realmProvider = realmProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LoginActivity> create(Provider<Realm> realmProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider,
      Provider<LoginMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider) {
    return new LoginActivity_MembersInjector(realmProvider, snackbarDelegateProvider, viewModelProvider, refWatcherProvider, maintenanceManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base fields are set before the subclass field, in the same order on every call; each get()
    // may create a fresh object unless its provider is scoped.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectMaintenanceManager(instance, maintenanceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; callers can use
   * it when only this one field needs setting.
   */
  public static void injectMaintenanceManager(LoginActivity instance,
      MaintenanceManager maintenanceManager) {
    instance.maintenanceManager = maintenanceManager;
  }
}
