/*
 * Supplies MyPlaceItemViewModel instances through one shared factory, created lazily in a nested
 * holder class; each get call constructs a fresh view model with nothing selected.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item;

import dagger.internal.Factory;

public final class MyPlaceItemViewModel_Factory implements Factory {
  @Override
  public MyPlaceItemViewModel get() {
    return newInstance();
  }

  public static MyPlaceItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPlaceItemViewModel newInstance() {
    return new MyPlaceItemViewModel();
  }

  public static final class InstanceHolder {
    private static final MyPlaceItemViewModel_Factory INSTANCE = new MyPlaceItemViewModel_Factory();

    private InstanceHolder() {}
  }
}
