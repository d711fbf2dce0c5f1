/*
 * Builds SettingsViewModel instances for Dagger from eight providers, one per constructor
 * argument. create or the constructor stores the providers once. Each get call then pulls a value
 * from every provider and hands the values to newInstance, which calls the constructor directly.
 * newInstance can also be called on its own with values already in hand.
 */
package com.selvivex.hagelapp.ui.settings;

import android.content.Context;
import android.content.res.Resources;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Providers are stored without type arguments, so a provider of the wrong type is caught only by
  // the cast in get, as a ClassCastException.
  private final Provider contextProvider;

  private final Provider apiProvider;

  private final Provider hagelApiProvider;

  private final Provider navigatorProvider;

  private final Provider preferencesRepoProvider;

  private final Provider resourcesProvider;

  private final Provider errorManagerProvider;

  private final Provider tempDataManagerProvider;

  public SettingsViewModel_Factory(Provider contextProvider, Provider apiProvider,
      Provider hagelApiProvider, Provider navigatorProvider,
      Provider preferencesRepoProvider, Provider resourcesProvider,
      Provider errorManagerProvider, Provider tempDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.tempDataManagerProvider = tempDataManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks every provider again and builds a new view model; whether the dependencies
    // are shared depends on the providers themselves. The casts follow the constructor's parameter
    // order: Context, LoginApi, HagelApi, Navigator, PreferencesRepo, Resources, ErrorManager,
    // TempDataManager.
    return newInstance((Context) contextProvider.get(), (LoginApi) apiProvider.get(), (HagelApi) hagelApiProvider.get(), (Navigator) navigatorProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(), (Resources) resourcesProvider.get(), (ErrorManager) errorManagerProvider.get(), (TempDataManager) tempDataManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider contextProvider,
      Provider apiProvider, Provider hagelApiProvider,
      Provider navigatorProvider, Provider preferencesRepoProvider,
      Provider resourcesProvider, Provider errorManagerProvider,
      Provider tempDataManagerProvider) {
    return new SettingsViewModel_Factory(contextProvider, apiProvider, hagelApiProvider, navigatorProvider, preferencesRepoProvider, resourcesProvider, errorManagerProvider, tempDataManagerProvider);
  }

  // The argument order must stay the same as SettingsViewModel's constructor, because get and any
  // outside caller both pass values in that order.
  public static SettingsViewModel newInstance(Context context, LoginApi api, HagelApi hagelApi,
      Navigator navigator, PreferencesRepo preferencesRepo, Resources resources,
      ErrorManager errorManager, TempDataManager tempDataManager) {
    return new SettingsViewModel(context, api, hagelApi, navigator, preferencesRepo, resources, errorManager, tempDataManager);
  }
}
