/*
 * Creates MaintenanceShownManager instances, which need no dependencies. create returns one shared
 * factory kept in a nested holder class that the JVM initialises on first access, while get still
 * constructs a new manager on every call.
 */
package com.selvivex.hagelapp.manager;

import dagger.internal.Factory;

public final class MaintenanceShownManager_Factory implements Factory<MaintenanceShownManager> {
  @Override
  public MaintenanceShownManager get() {
    return newInstance();
  }

  public static MaintenanceShownManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaintenanceShownManager newInstance() {
    return new MaintenanceShownManager();
  }

  public static final class InstanceHolder {
    private static final MaintenanceShownManager_Factory INSTANCE = new MaintenanceShownManager_Factory();

    private InstanceHolder() {
    }
  }
}
