/*
 * Builds ChartManager objects for dependency injection: each get() call asks the held provider for
 * a Context and passes it to newInstance, which runs the constructor, so every call yields a new
 * manager; create only wraps a provider.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChartManager_Factory implements Factory<ChartManager> {
  private final Provider<Context> contextProvider;

  public ChartManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChartManager get() {
    return newInstance(contextProvider.get());
  }

  public static ChartManager_Factory create(Provider<Context> contextProvider) {
    return new ChartManager_Factory(contextProvider);
  }

  public static ChartManager newInstance(Context context) {
    return new ChartManager(context);
  }
}
