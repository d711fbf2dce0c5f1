/*
 * Exposes ActivityModule.provideNavigator as a Factory for Navigator and checks the returned
 * navigator for null before handing it out.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavigatorFactory(module);
  }

  /**
   * The module builds a new ActivityNavigator on each call, and nothing is kept here, so every
   * get() yields a separate navigator.
   */
  public static Navigator provideNavigator(ActivityModule instance) {
    Navigator navigator = instance.provideNavigator();
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
