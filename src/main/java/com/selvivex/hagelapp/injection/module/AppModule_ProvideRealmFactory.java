/*
 * Opens a Realm from a configuration obtained through a Provider. The configuration is fetched on
 * each get(), not when this factory is built.
 */
package com.selvivex.hagelapp.injection.module;

import javax.inject.Provider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public AppModule_ProvideRealmFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Each call first asks the provider for a configuration, then calls Realm.getInstance on the
   * current thread. The result is a thread-bound instance that the caller is expected to close.
   */
  @Override
  public Realm get() {
    return provideRealm(realmConfigurationProvider.get());
  }

  public static AppModule_ProvideRealmFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new AppModule_ProvideRealmFactory(realmConfigurationProvider);
  }

  public static Realm provideRealm(RealmConfiguration configuration) {
    Realm realm = AppModule.provideRealm(configuration);
    Preconditions.checkNotNullFromProvides(realm);
    return realm;
  }
}
