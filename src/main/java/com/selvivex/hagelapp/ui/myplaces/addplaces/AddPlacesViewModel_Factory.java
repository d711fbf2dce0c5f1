/*
 * Builds AddPlacesViewModel instances for Dagger from three providers, one for each constructor
 * argument. create wraps the providers in a factory, get asks each provider for a value and builds
 * a new view model from them, and newInstance builds one directly from values that are already at
 * hand.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces;

import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.AddPlacesAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlacesViewModel_Factory implements Factory<AddPlacesViewModel> {
  /**
   * The providers are untyped, and each value is cast in get; a provider that supplies the wrong
   * type fails there with a ClassCastException.
   */
  private final Provider hagelApiProvider;

  private final Provider addPlacesAdapterProvider;

  private final Provider errorManagerProvider;

  public AddPlacesViewModel_Factory(
      Provider hagelApiProvider,
      Provider addPlacesAdapterProvider,
      Provider errorManagerProvider) {
    this.hagelApiProvider = hagelApiProvider;
    this.addPlacesAdapterProvider = addPlacesAdapterProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AddPlacesViewModel get() {
    // Each call to get asks every provider once, so whether the arguments are shared depends on
    // how those providers are scoped.
    return newInstance(
        (HagelApi) hagelApiProvider.get(),
        (AddPlacesAdapter) addPlacesAdapterProvider.get(),
        (ErrorManager) errorManagerProvider.get());
  }

  public static AddPlacesViewModel_Factory create(
      Provider hagelApiProvider,
      Provider addPlacesAdapterProvider,
      Provider errorManagerProvider) {
    return new AddPlacesViewModel_Factory(
        hagelApiProvider, addPlacesAdapterProvider, errorManagerProvider);
  }

  public static AddPlacesViewModel newInstance(
      HagelApi hagelApi, AddPlacesAdapter addPlacesAdapter, ErrorManager errorManager) {
    return new AddPlacesViewModel(hagelApi, addPlacesAdapter, errorManager);
  }
}
