package com.selvivex.hagelapp.ui.onboarding;

import android.content.res.Resources;

import b8.a_2;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import j7.b_2;

/**
 * Builds the view model from four providers. Each provider is resolved on every get call, while
 * newInstance takes values that are already resolved.
 */
public final class OnBoardingViewModel_Factory implements b_2 {
  private final a_2 navigatorProvider;

  private final a_2 preferencesRepoProvider;

  private final a_2 adapterProvider;

  private final a_2 resourcesProvider;

  public OnBoardingViewModel_Factory(a_2 navigatorProvider,
      a_2 preferencesRepoProvider, a_2 adapterProvider,
      a_2 resourcesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Casts and argument order must follow the constructor: navigator, preferences, adapter, then
    // resources.
    return newInstance((Navigator) navigatorProvider.get(), (PreferencesRepo) preferencesRepoProvider.get(),
        (OnBoardingPagerAdapter) adapterProvider.get(), (Resources) resourcesProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static OnBoardingViewModel_Factory create(a_2 navigatorProvider,
      a_2 preferencesRepoProvider, a_2 adapterProvider,
      a_2 resourcesProvider) {
    return new OnBoardingViewModel_Factory(navigatorProvider, preferencesRepoProvider, adapterProvider, resourcesProvider);
  }

  public static OnBoardingViewModel newInstance(Navigator navigator, PreferencesRepo preferencesRepo,
      OnBoardingPagerAdapter adapter, Resources resources) {
    return new OnBoardingViewModel(navigator, preferencesRepo, adapter, resources);
  }
}
