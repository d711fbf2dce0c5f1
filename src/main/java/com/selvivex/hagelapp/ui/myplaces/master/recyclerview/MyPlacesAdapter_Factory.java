/*
 * Supplies MyPlacesAdapter instances: create hands out one shared factory, held in a nested class
 * that the JVM initializes on first use, and each get call builds a new adapter.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview;

import dagger.internal.Factory;

public final class MyPlacesAdapter_Factory implements Factory {
  @Override
  public MyPlacesAdapter get() {
    return newInstance();
  }

  public static MyPlacesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPlacesAdapter newInstance() {
    return new MyPlacesAdapter();
  }

  public static final class InstanceHolder {
    private static final MyPlacesAdapter_Factory INSTANCE = new MyPlacesAdapter_Factory();

    private InstanceHolder() {}
  }
}
