/*
 * Adapts AppModule.provideChartRefreshManager to the Factory interface and checks its result for
 * null.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideChartRefreshManagerFactory implements Factory<ChartRefreshManager> {
  private final AppModule module;

  public AppModule_ProvideChartRefreshManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChartRefreshManager get() {
    return provideChartRefreshManager(module);
  }

  public static AppModule_ProvideChartRefreshManagerFactory create(AppModule module) {
    return new AppModule_ProvideChartRefreshManagerFactory(module);
  }

  /**
   * The module creates a new ChartRefreshManagerImpl on every call and this factory stores
   * nothing, so on its own it returns a fresh manager from each get().
   */
  public static ChartRefreshManager provideChartRefreshManager(AppModule instance) {
    ChartRefreshManager manager = instance.provideChartRefreshManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
