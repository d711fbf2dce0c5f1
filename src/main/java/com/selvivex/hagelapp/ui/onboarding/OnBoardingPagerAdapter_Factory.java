package com.selvivex.hagelapp.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import b8.a_2;

import j7.b_2;

/**
 * Builds the adapter from the FragmentManager provider. Every get call in this class creates a new
 * adapter.
 */
public final class OnBoardingPagerAdapter_Factory implements b_2 {
  private final a_2 fmProvider;

  public OnBoardingPagerAdapter_Factory(a_2 fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public OnBoardingPagerAdapter get() {
    return newInstance((FragmentManager) fmProvider.get());
  }

  public static OnBoardingPagerAdapter_Factory create(a_2 fmProvider) {
    return new OnBoardingPagerAdapter_Factory(fmProvider);
  }

  public static OnBoardingPagerAdapter newInstance(FragmentManager fm) {
    return new OnBoardingPagerAdapter(fm);
  }
}
