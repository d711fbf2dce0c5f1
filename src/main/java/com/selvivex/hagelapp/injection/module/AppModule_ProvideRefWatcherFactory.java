/*
 * Adapts AppModule.provideRefWatcher to Factory<RefWatcher>, with a non-null check on the watcher.
 */
package com.selvivex.hagelapp.injection.module;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideRefWatcherFactory implements Factory<RefWatcher> {
  private final AppModule module;

  public AppModule_ProvideRefWatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefWatcher get() {
    return provideRefWatcher(module);
  }

  public static AppModule_ProvideRefWatcherFactory create(AppModule module) {
    return new AppModule_ProvideRefWatcherFactory(module);
  }

  /**
   * This factory keeps no result, so each call goes through the module and runs LeakCanary.install
   * on the application again.
   */
  public static RefWatcher provideRefWatcher(AppModule instance) {
    RefWatcher watcher = instance.provideRefWatcher();
    Preconditions.checkNotNullFromProvides(watcher);
    return watcher;
  }
}
