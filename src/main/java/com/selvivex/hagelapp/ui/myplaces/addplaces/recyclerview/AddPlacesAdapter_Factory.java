/*
 * Gives Dagger a single shared factory that builds a new AddPlacesAdapter each time get or
 * newInstance is called.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview;

import dagger.internal.Factory;

public final class AddPlacesAdapter_Factory implements Factory<AddPlacesAdapter> {
  @Override
  public AddPlacesAdapter get() {
    return newInstance();
  }

  public static AddPlacesAdapter_Factory create() {
    return AddPlacesAdapter_Factory.InstanceHolder.INSTANCE;
  }

  public static AddPlacesAdapter newInstance() {
    return new AddPlacesAdapter();
  }

  /**
   * The holder class creates that shared factory the first time create reads it.
   */
  public static final class InstanceHolder {
    private static final AddPlacesAdapter_Factory INSTANCE = new AddPlacesAdapter_Factory();

    private InstanceHolder() {}
  }
}
