/*
 * Dagger factory that builds a new adapter on each get call, taking the FragmentManager from the
 * supplied provider; newInstance builds one directly from a given manager.
 */
package com.selvivex.hagelapp.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnBoardingPagerAdapter_Factory implements Factory {
  private final Provider fmProvider;

  public OnBoardingPagerAdapter_Factory(Provider fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public OnBoardingPagerAdapter get() {
    return newInstance((FragmentManager) fmProvider.get());
  }

  public static OnBoardingPagerAdapter_Factory create(Provider fmProvider) {
    return new OnBoardingPagerAdapter_Factory(fmProvider);
  }

  public static OnBoardingPagerAdapter newInstance(FragmentManager fm) {
    return new OnBoardingPagerAdapter(fm);
  }
}
