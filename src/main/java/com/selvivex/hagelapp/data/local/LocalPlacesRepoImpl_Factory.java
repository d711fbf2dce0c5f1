/*
 * Builds LocalPlacesRepoImpl instances for dependency injection. It keeps the Realm provider and
 * passes it through newInstance, and create wraps a given provider in a new factory.
 */
package com.selvivex.hagelapp.data.local;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class LocalPlacesRepoImpl_Factory implements Factory<LocalPlacesRepoImpl> {
  private final Provider<Realm> realmProvider;

  public LocalPlacesRepoImpl_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalPlacesRepoImpl get() {
    // Each call constructs a new repository sharing the same provider.
    return newInstance(realmProvider);
  }

  public static LocalPlacesRepoImpl_Factory create(
      Provider<Realm> realmProvider) {
    return new LocalPlacesRepoImpl_Factory(realmProvider);
  }

  public static LocalPlacesRepoImpl newInstance(Provider<Realm> realmProvider) {
    return new LocalPlacesRepoImpl(realmProvider);
  }
}
