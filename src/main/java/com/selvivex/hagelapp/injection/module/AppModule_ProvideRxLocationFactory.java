/*
 * Adapts AppModule.provideRxLocation to the Factory interface and null-checks the result.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.patloew.rxlocation.RxLocation;

public final class AppModule_ProvideRxLocationFactory implements Factory<RxLocation> {
  private final AppModule module;

  public AppModule_ProvideRxLocationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxLocation get() {
    return provideRxLocation(module);
  }

  public static AppModule_ProvideRxLocationFactory create(AppModule module) {
    return new AppModule_ProvideRxLocationFactory(module);
  }

  /**
   * The module wraps the application in a new RxLocation on each call, and nothing is kept here,
   * so each get() returns a separate helper.
   */
  public static RxLocation provideRxLocation(AppModule instance) {
    RxLocation rxLocation = instance.provideRxLocation();
    Preconditions.checkNotNullFromProvides(rxLocation);
    return rxLocation;
  }
}
