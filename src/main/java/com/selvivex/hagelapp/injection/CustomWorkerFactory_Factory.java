/*
 * Dagger factory for CustomWorkerFactory. Every call to get reads the worker map from the stored
 * provider and passes it to newInstance, so each call builds a new instance.
 */
package com.selvivex.hagelapp.injection;

import androidx.work.RxWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomWorkerFactory_Factory implements Factory {
  private final Provider workerFactoriesProvider;

  public CustomWorkerFactory_Factory(Provider workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public CustomWorkerFactory get() {
    // Unchecked cast of the raw provider result; a value that is not a Map fails here with
    // ClassCastException.
    return newInstance((Map) workerFactoriesProvider.get());
  }

  public static CustomWorkerFactory_Factory create(Provider workerFactoriesProvider) {
    return new CustomWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static CustomWorkerFactory newInstance(
      Map<Class<? extends RxWorker>, Provider> workerFactories) {
    return new CustomWorkerFactory(workerFactories);
  }
}
