/*
 * Builds PrecipitationViewModel instances from nine providers stored at construction. get() takes
 * one value from each provider, in constructor-argument order, and passes them to newInstance,
 * which calls the view model's constructor. create is a static shortcut for this factory's
 * constructor. Because get() queries every provider on each call, each call yields a new view
 * model; whether two view models share a dependency depends only on what that provider returns.
 */
package com.selvivex.hagelapp.ui.main.precipitation;

import android.content.Context;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.manager.PrecipitationOverlayManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrecipitationViewModel_Factory implements Factory<PrecipitationViewModel> {
  /**
   * The providers are kept as given and read only in get(). A null provider is not caught here and
   * throws NullPointerException only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<LocalPlacesRepo> localPlacesRepoProvider;

  private final Provider<PrecipitationOverlayManager> precipitationOverlayManagerProvider;

  /**
   * RxPermissions is not imported, so its full name is spelled out wherever it appears.
   */
  private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public PrecipitationViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<LocalPlacesRepo> localPlacesRepoProvider,
      Provider<PrecipitationOverlayManager> precipitationOverlayManagerProvider,
      Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.localPlacesRepoProvider = localPlacesRepoProvider;
    this.precipitationOverlayManagerProvider = precipitationOverlayManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Providers are called one by one in argument order. If one throws, the later providers are
   * never called and no view model is built.
   */
  @Override
  public PrecipitationViewModel get() {
    return newInstance(
        contextProvider.get(),
        navigatorProvider.get(),
        preferencesRepoProvider.get(),
        locationsManagerProvider.get(),
        localPlacesRepoProvider.get(),
        precipitationOverlayManagerProvider.get(),
        rxPermissionsProvider.get(),
        errorManagerProvider.get(),
        trackerProvider.get());
  }

  public static PrecipitationViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<LocalPlacesRepo> localPlacesRepoProvider,
      Provider<PrecipitationOverlayManager> precipitationOverlayManagerProvider,
      Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new PrecipitationViewModel_Factory(
        contextProvider,
        navigatorProvider,
        preferencesRepoProvider,
        locationsManagerProvider,
        localPlacesRepoProvider,
        precipitationOverlayManagerProvider,
        rxPermissionsProvider,
        errorManagerProvider,
        trackerProvider);
  }

  /**
   * Lets a caller that already holds all nine dependencies build a view model without providers.
   * The arguments go to the constructor in this exact order, so swapping two of the same type
   * would go unnoticed.
   */
  public static PrecipitationViewModel newInstance(Context context, Navigator navigator,
      PreferencesRepo preferencesRepo, LocationsManager locationsManager,
      LocalPlacesRepo localPlacesRepo, PrecipitationOverlayManager precipitationOverlayManager,
      com.tbruyelle.rxpermissions2.RxPermissions rxPermissions, ErrorManager errorManager, Tracker tracker) {
    return new PrecipitationViewModel(context, navigator, preferencesRepo, locationsManager, localPlacesRepo, precipitationOverlayManager, rxPermissions, errorManager, tracker);
  }
}
