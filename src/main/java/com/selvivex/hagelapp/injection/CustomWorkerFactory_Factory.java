package com.selvivex.hagelapp.injection;

import androidx.work.RxWorker;

import factory.Factory;

import java.util.Map;

import provider.RealmProvider;

/**
 * Every get() builds a new CustomWorkerFactory from the map the provider returns at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomWorkerFactory_Factory implements Factory {
  private final RealmProvider workerFactoriesProvider;

  public CustomWorkerFactory_Factory(RealmProvider workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public CustomWorkerFactory get() {
    // Raw cast. The map's key and value types are not checked here.
    return newInstance((Map) workerFactoriesProvider.get());
  }

  public static CustomWorkerFactory_Factory create(RealmProvider workerFactoriesProvider) {
    return new CustomWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static CustomWorkerFactory newInstance(
      Map<Class<? extends RxWorker>, RealmProvider> workerFactories) {
    return new CustomWorkerFactory(workerFactories);
  }
}
