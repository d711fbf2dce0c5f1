/*
 * Adapts ActivityModule.provideActivity to the Factory interface. get() forwards to the static
 * provideActivity, so callers that already hold the module can skip the factory object.
 */
package com.selvivex.hagelapp.injection.module;

import android.app.Activity;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    Activity activity = instance.provideActivity();
    // A null Activity is rejected with NullPointerException at provision time.
    Preconditions.checkNotNullFromProvides(activity);
    return activity;
  }
}
