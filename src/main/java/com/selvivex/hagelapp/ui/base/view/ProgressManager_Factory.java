/*
 * Dagger factory that builds a new ProgressManager on every get, taking the context from the
 * supplied provider; create wraps a provider, and newInstance calls the constructor directly.
 */
package com.selvivex.hagelapp.ui.base.view;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProgressManager_Factory implements Factory {
  private final Provider contextProvider;

  public ProgressManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ProgressManager_Factory create(Provider contextProvider) {
    return new ProgressManager_Factory(contextProvider);
  }

  public static ProgressManager newInstance(Context context) {
    return new ProgressManager(context);
  }
}
