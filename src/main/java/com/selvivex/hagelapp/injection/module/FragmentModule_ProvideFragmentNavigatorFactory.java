/*
 * Turns FragmentModule.provideFragmentNavigator into a Factory and null-checks each navigator it
 * hands out.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.ui.base.navigator.FragmentNavigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FragmentModule_ProvideFragmentNavigatorFactory implements Factory<FragmentNavigator> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentNavigatorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentNavigator get() {
    return provideFragmentNavigator(module);
  }

  public static FragmentModule_ProvideFragmentNavigatorFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentNavigatorFactory(module);
  }

  /**
   * Each call makes the module build a new ChildFragmentNavigator around the same fragment. This
   * factory keeps none of them, so get() alone gives a fresh navigator every time.
   */
  public static FragmentNavigator provideFragmentNavigator(FragmentModule instance) {
    FragmentNavigator navigator = instance.provideFragmentNavigator();
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
