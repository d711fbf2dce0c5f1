package com.selvivex.hagelapp.ui.onboarding.content;

import android.content.res.Resources;

import b8.a_2;

import j7.b_2;

/**
 * Each get call creates a new page view model, using the Resources that the provider returns at
 * that moment.
 */
public final class OnBoardingContentViewModel_Factory implements b_2 {
  private final a_2 resourcesProvider;

  public OnBoardingContentViewModel_Factory(a_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OnBoardingContentViewModel get() {
    return newInstance((Resources) resourcesProvider.get());
  }

  public static OnBoardingContentViewModel_Factory create(a_2 resourcesProvider) {
    return new OnBoardingContentViewModel_Factory(resourcesProvider);
  }

  public static OnBoardingContentViewModel newInstance(Resources resources) {
    return new OnBoardingContentViewModel(resources);
  }
}
