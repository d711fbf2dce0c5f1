/*
 * Exposes the application's Resources, taken from AppModule, as a Factory with a null check.
 */
package com.selvivex.hagelapp.injection.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  /**
   * Used by get() and by callers that hold the module directly. A null from getResources becomes a
   * NullPointerException here.
   */
  public static Resources provideResources(AppModule instance) {
    Resources resources = instance.provideResources();
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
