package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem;

import android.content.Context;

import provider.RealmProvider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;

import factory.InstanceFactory;

import permissions.RuntimePermissions;

/**
 * Builds CurrentItemViewModel from nine providers, one per constructor parameter.
 */
public final class CurrentItemViewModel_Factory implements InstanceFactory {
  private final RealmProvider contextProvider;

  private final RealmProvider navigatorProvider;

  private final RealmProvider hagelApiProvider;

  private final RealmProvider progressManagerProvider;

  private final RealmProvider localPlacesRepoProvider;

  private final RealmProvider locationsManagerProvider;

  private final RealmProvider preferencesRepoProvider;

  private final RealmProvider rxPermissionsProvider;

  private final RealmProvider errorManagerProvider;

  public CurrentItemViewModel_Factory(RealmProvider contextProvider,
      RealmProvider navigatorProvider, RealmProvider hagelApiProvider,
      RealmProvider progressManagerProvider, RealmProvider localPlacesRepoProvider,
      RealmProvider locationsManagerProvider, RealmProvider preferencesRepoProvider,
      RealmProvider rxPermissionsProvider, RealmProvider errorManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.progressManagerProvider = progressManagerProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CurrentItemViewModel get() {
    // Every call asks each provider again and creates a fresh view model. The casts must match the
    // constructor's parameter types in order, or get() throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (HagelApi) hagelApiProvider.get(), (ProgressManager) progressManagerProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (LocationsManager) locationsManagerProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (RuntimePermissions) rxPermissionsProvider.get(), (ErrorManager) errorManagerProvider.get());
  }

  public static CurrentItemViewModel_Factory create(RealmProvider contextProvider,
      RealmProvider navigatorProvider, RealmProvider hagelApiProvider,
      RealmProvider progressManagerProvider, RealmProvider localPlacesRepoProvider,
      RealmProvider locationsManagerProvider, RealmProvider preferencesRepoProvider,
      RealmProvider rxPermissionsProvider, RealmProvider errorManagerProvider) {
    // Arguments must stay in constructor order; all providers share one type, so a swapped pair
    // still compiles.
    return new CurrentItemViewModel_Factory(contextProvider, navigatorProvider, hagelApiProvider, progressManagerProvider, localPlacesRepoProvider, locationsManagerProvider, preferencesRepoProvider, rxPermissionsProvider, errorManagerProvider);
  }

  public static CurrentItemViewModel newInstance(Context context, Navigator navigator,
      HagelApi hagelApi, ProgressManager progressManager, LocalPlacesRepo localPlacesRepo,
      LocationsManager locationsManager, PreferencesRepo preferencesRepo, RuntimePermissions rxPermissions,
      ErrorManager errorManager) {
    // Constructs directly for callers that already hold the dependencies, without going through
    // providers.
    return new CurrentItemViewModel(context, navigator, hagelApi, progressManager, localPlacesRepo, locationsManager, preferencesRepo, rxPermissions, errorManager);
  }
}
