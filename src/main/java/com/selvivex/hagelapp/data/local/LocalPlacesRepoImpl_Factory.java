package com.selvivex.hagelapp.data.local;

import factory.InstanceFactory;
import provider.RealmProvider;

/**
 * Each get() builds a new LocalPlacesRepoImpl. Keeping a single instance per application depends
 * on whatever wraps this factory.
 */
public final class LocalPlacesRepoImpl_Factory implements InstanceFactory {
  private final RealmProvider realmProvider;

  public LocalPlacesRepoImpl_Factory(RealmProvider realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalPlacesRepoImpl get() {
    return newInstance(realmProvider);
  }

  public static LocalPlacesRepoImpl_Factory create(
      RealmProvider realmProvider) {
    return new LocalPlacesRepoImpl_Factory(realmProvider);
  }

  public static LocalPlacesRepoImpl newInstance(RealmProvider realmProvider) {
    return new LocalPlacesRepoImpl(realmProvider);
  }
}
