/*
 * Supplies the app's Gson instance. get() and the static provideGson both call
 * NetModule.provideGson and reject a null result, and create() hands out one shared factory
 * object, which has no fields.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static Gson provideGson() {
    final Gson gson = NetModule.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, so the shared instance is
   * made lazily and without locking.
   */
  public static final class InstanceHolder {
    private static final NetModule_ProvideGsonFactory INSTANCE = new NetModule_ProvideGsonFactory();

    public static NetModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
