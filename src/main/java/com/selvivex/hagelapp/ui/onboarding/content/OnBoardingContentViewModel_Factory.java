/*
 * Dagger factory that creates a new page view model on every get call, passing it the Resources
 * taken from the provider; newInstance builds one directly from a given Resources.
 */
package com.selvivex.hagelapp.ui.onboarding.content;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnBoardingContentViewModel_Factory implements Factory {
  /**
   * Read on each get call, not at construction.
   */
  private final Provider resourcesProvider;

  public OnBoardingContentViewModel_Factory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OnBoardingContentViewModel get() {
    return newInstance((Resources) resourcesProvider.get());
  }

  public static OnBoardingContentViewModel_Factory create(Provider resourcesProvider) {
    return new OnBoardingContentViewModel_Factory(resourcesProvider);
  }

  public static OnBoardingContentViewModel newInstance(Resources resources) {
    return new OnBoardingContentViewModel(resources);
  }
}
