/*
 * Supplies the Realm configuration through the static AppModule method. Unlike the other factories
 * here, it needs no module instance and holds no state.
 */
package com.selvivex.hagelapp.injection.module;

import io.realm.RealmConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration();
  }

  /**
   * Returns the one shared factory from the holder class. The JVM creates it on the first access
   * to InstanceHolder, and class initialization makes that creation thread-safe.
   */
  public static AppModule_ProvideRealmConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A new RealmConfiguration is built on every call.
   */
  public static RealmConfiguration provideRealmConfiguration() {
    RealmConfiguration configuration = AppModule.provideRealmConfiguration();
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRealmConfigurationFactory INSTANCE = new AppModule_ProvideRealmConfigurationFactory();
  }
}
