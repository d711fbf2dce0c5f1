/*
 * Dagger factory for the onboarding view model. Each get call pulls a navigator, a preferences
 * repository, a pager adapter and resources from its four providers and passes them to a new view
 * model.
 */
package com.selvivex.hagelapp.ui.onboarding;

import android.content.res.Resources;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

public final class OnBoardingViewModel_Factory implements Factory {
  /**
   * The four providers are kept and read on every get call, not once at construction.
   */
  private final Provider navigatorProvider;

  private final Provider preferencesRepoProvider;

  private final Provider adapterProvider;

  private final Provider resourcesProvider;

  public OnBoardingViewModel_Factory(Provider navigatorProvider,
      Provider preferencesRepoProvider, Provider adapterProvider,
      Provider resourcesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The casts are needed because the providers are raw types; a provider that yields the wrong
    // type fails with a ClassCastException here.
    return newInstance((Navigator) navigatorProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(),
        (OnBoardingPagerAdapter) adapterProvider.get(), (Resources) resourcesProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider navigatorProvider,
      Provider preferencesRepoProvider, Provider adapterProvider,
      Provider resourcesProvider) {
    return new OnBoardingViewModel_Factory(navigatorProvider, preferencesRepoProvider, adapterProvider, resourcesProvider);
  }

  public static OnBoardingViewModel newInstance(Navigator navigator, PreferencesRepo preferencesRepo,
      OnBoardingPagerAdapter adapter, Resources resources) {
    return new OnBoardingViewModel(navigator, preferencesRepo, adapter, resources);
  }
}
