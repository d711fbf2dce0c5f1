/*
 * Supplies an OkHttpClient by calling NetModule.provideOkHttpClient and rejecting a null result.
 * create() returns one shared, field-less factory held by InstanceHolder.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each get() makes a new OkHttpClient with its own pools, unless scoping is applied around this
   * factory.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static NetModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpClient provideOkHttpClient() {
    final OkHttpClient client = NetModule.provideOkHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  /**
   * The instance is made lazily when the holder class is first loaded, and that load is
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final NetModule_ProvideOkHttpClientFactory INSTANCE = new NetModule_ProvideOkHttpClientFactory();

    public static NetModule_ProvideOkHttpClientFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
