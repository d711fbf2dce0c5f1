/*
 * Wraps an ActivityModule as a Factory for the activity-qualified Context. Both get() and the
 * static provideActivityContext call the module method and pass its result through a non-null
 * check.
 */
package com.selvivex.hagelapp.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(ActivityModule instance) {
    Context context = instance.provideActivityContext();
    // Throws NullPointerException if the module returned null, instead of handing null to the
    // object being injected.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
