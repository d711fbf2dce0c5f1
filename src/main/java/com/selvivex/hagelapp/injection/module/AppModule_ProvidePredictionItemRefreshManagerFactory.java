/*
 * Exposes AppModule.providePredictionItemRefreshManager as a Factory for
 * PredictionItemRefreshManager, with a null check on each result.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvidePredictionItemRefreshManagerFactory implements Factory<PredictionItemRefreshManager> {
  private final AppModule module;

  public AppModule_ProvidePredictionItemRefreshManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PredictionItemRefreshManager get() {
    return providePredictionItemRefreshManager(module);
  }

  public static AppModule_ProvidePredictionItemRefreshManagerFactory create(AppModule module) {
    return new AppModule_ProvidePredictionItemRefreshManagerFactory(module);
  }

  /**
   * Every call reaches the module, which creates a new PredictionItemRefreshManagerImpl. This
   * factory by itself therefore yields a separate manager per get(), and a null result ends in
   * NullPointerException.
   */
  public static PredictionItemRefreshManager providePredictionItemRefreshManager(AppModule instance) {
    PredictionItemRefreshManager manager = instance.providePredictionItemRefreshManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
