/*
 * Fills the injectable fields of a MainActivity from seven providers. The constructor or create
 * stores the providers once. Each injectMembers call then takes one value from every provider and
 * writes it into the activity. The four base-activity fields are set through
 * BaseActivity_MembersInjector, and the three MainActivity fields through this class's static
 * inject methods, which can also be called alone to set a single field.
 */
package com.selvivex.hagelapp.ui.main;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.ui.base.BaseActivity_MembersInjector;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.realm.Realm;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<PreferencesRepo> repoProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  private final Provider<MainMvvm.ViewModel> viewModelProvider;

  /**
   * Arguments are matched by position in this order, not the field order above. All seven provider
   * types differ, so a misordered call does not compile.
   */
  public MainActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<MainMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<PreferencesRepo> repoProvider, Provider<MaintenanceManager> maintenanceManagerProvider) {
    this.realmProvider = realmProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.repoProvider = repoProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Realm> realmProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<MainMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<Navigator> navigatorProvider,
      Provider<PreferencesRepo> repoProvider, Provider<MaintenanceManager> maintenanceManagerProvider) {
    return new MainActivity_MembersInjector(realmProvider, snackbarDelegateProvider, viewModelProvider, refWatcherProvider, navigatorProvider, repoProvider, maintenanceManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRepo(instance, repoProvider.get());
    injectMaintenanceManager(instance, maintenanceManagerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.navigator must stay visible within this package.
   * The same holds for repo and maintenance manager below.
   */
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRepo(MainActivity instance, PreferencesRepo repo) {
    instance.repo = repo;
  }

  public static void injectMaintenanceManager(MainActivity instance,
      MaintenanceManager maintenanceManager) {
    instance.maintenanceManager = maintenanceManager;
  }
}
