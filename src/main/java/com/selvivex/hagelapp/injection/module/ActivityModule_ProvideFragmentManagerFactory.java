/*
 * Turns the module's fragment-manager provider into a Factory. Its get() returns the activity's
 * support FragmentManager after a non-null check.
 */
package com.selvivex.hagelapp.injection.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  /**
   * This factory caches nothing, so each call asks the module again, which reads
   * getSupportFragmentManager from the activity afresh.
   */
  public static FragmentManager provideFragmentManager(ActivityModule instance) {
    FragmentManager fragmentManager = instance.provideFragmentManager();
    Preconditions.checkNotNullFromProvides(fragmentManager);
    return fragmentManager;
  }
}
