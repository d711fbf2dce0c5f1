/*
 * Dagger factory with no dependencies: create returns one shared factory held by InstanceHolder,
 * while get and newInstance each build a new NoOpViewModel.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import dagger.internal.Factory;

public final class NoOpViewModel_Factory implements Factory {
  @Override
  public NoOpViewModel get() {
    return newInstance();
  }

  public static NoOpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpViewModel newInstance() {
    return new NoOpViewModel();
  }

  public static final class InstanceHolder {
    private static final NoOpViewModel_Factory INSTANCE = new NoOpViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
