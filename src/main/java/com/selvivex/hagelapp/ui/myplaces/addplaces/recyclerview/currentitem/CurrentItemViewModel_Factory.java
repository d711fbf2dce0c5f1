/*
 * Builds the current-item view model for dependency injection. Nine providers are stored in
 * constructor order and resolved on each request. get() asks every provider for a value, casts it
 * to the matching constructor parameter type and passes it to newInstance, which creates a new
 * view model each time. create() is a static shortcut for the constructor.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;

import dagger.internal.Factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Uses raw Factory and Provider types, so each value is cast when retrieved. A provider yielding
 * the wrong type fails with a ClassCastException in get().
 */
public final class CurrentItemViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider navigatorProvider;

  private final Provider hagelApiProvider;

  private final Provider progressManagerProvider;

  private final Provider localPlacesRepoProvider;

  private final Provider locationsManagerProvider;

  private final Provider preferencesRepoProvider;

  private final Provider rxPermissionsProvider;

  private final Provider errorManagerProvider;

  /**
   * Providers are only kept here, not resolved, so no dependency is obtained until get() runs.
   */
  public CurrentItemViewModel_Factory(Provider contextProvider,
      Provider navigatorProvider, Provider hagelApiProvider,
      Provider progressManagerProvider, Provider localPlacesRepoProvider,
      Provider locationsManagerProvider, Provider preferencesRepoProvider,
      Provider rxPermissionsProvider, Provider errorManagerProvider) {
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
    // Each call resolves all nine providers again, so whether instances are shared depends on
    // those providers.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (HagelApi) hagelApiProvider.get(), (ProgressManager) progressManagerProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (LocationsManager) locationsManagerProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (RxPermissions) rxPermissionsProvider.get(), (ErrorManager) errorManagerProvider.get());
  }

  /**
   * Same as the constructor, with the same argument order.
   */
  public static CurrentItemViewModel_Factory create(Provider contextProvider,
      Provider navigatorProvider, Provider hagelApiProvider,
      Provider progressManagerProvider, Provider localPlacesRepoProvider,
      Provider locationsManagerProvider, Provider preferencesRepoProvider,
      Provider rxPermissionsProvider, Provider errorManagerProvider) {
    return new CurrentItemViewModel_Factory(contextProvider, navigatorProvider, hagelApiProvider, progressManagerProvider, localPlacesRepoProvider, locationsManagerProvider, preferencesRepoProvider, rxPermissionsProvider, errorManagerProvider);
  }

  /**
   * Builds a view model directly from already resolved values, without providers.
   */
  public static CurrentItemViewModel newInstance(Context context, Navigator navigator,
      HagelApi hagelApi, ProgressManager progressManager, LocalPlacesRepo localPlacesRepo,
      LocationsManager locationsManager, PreferencesRepo preferencesRepo, RxPermissions rxPermissions,
      ErrorManager errorManager) {
    return new CurrentItemViewModel(context, navigator, hagelApi, progressManager, localPlacesRepo, locationsManager, preferencesRepo, rxPermissions, errorManager);
  }
}
