/*
 * Exposes ActivityModule.provideRxPermissions as a Factory and null-checks the result.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxPermissionsFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static ActivityModule_ProvideRxPermissionsFactory create(ActivityModule module) {
    return new ActivityModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Each call reaches the module, which constructs a new RxPermissions around the activity.
   * Nothing here keeps the first one, so repeated calls return distinct helper objects.
   */
  public static RxPermissions provideRxPermissions(ActivityModule instance) {
    RxPermissions rxPermissions = instance.provideRxPermissions();
    Preconditions.checkNotNullFromProvides(rxPermissions);
    return rxPermissions;
  }
}
