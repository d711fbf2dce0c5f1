/*
 * Dagger factory producing a fresh SnackbarDelegate on every get, casting the object from its
 * Resources provider; create builds the factory around a provider and newInstance calls the
 * constructor directly.
 */
package com.selvivex.hagelapp.ui.base.view;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnackbarDelegate_Factory implements Factory {
  private final Provider resProvider;

  public SnackbarDelegate_Factory(Provider resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public SnackbarDelegate get() {
    return newInstance((Resources) resProvider.get());
  }

  public static SnackbarDelegate_Factory create(Provider resProvider) {
    return new SnackbarDelegate_Factory(resProvider);
  }

  public static SnackbarDelegate newInstance(Resources res) {
    return new SnackbarDelegate(res);
  }
}
