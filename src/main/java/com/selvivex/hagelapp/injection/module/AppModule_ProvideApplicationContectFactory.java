/*
 * Wraps AppModule as a Factory for the application-qualified Context, delegating to
 * provideApplicationContect and rejecting a null result.
 */
package com.selvivex.hagelapp.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContectFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContect(module);
  }

  public static AppModule_ProvideApplicationContectFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContectFactory(module);
  }

  /**
   * This static form serves callers that already hold the module. get() routes through it, so both
   * paths share the same null check.
   */
  public static Context provideApplicationContect(AppModule instance) {
    Context context = instance.provideApplicationContect();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
