/*
 * Builds a WordpressApi from a Gson provider and an OkHttpClient provider. get() reads both, in
 * that order, and passes them to NetModule.provideWordpressApi, which sets a base URL separate
 * from the other services. A null result is rejected, and the static method offers the same path
 * without providers.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.remote.WordpressApi;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetModule_ProvideWordpressApiFactory implements Factory<WordpressApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideWordpressApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetModule_ProvideWordpressApiFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideWordpressApiFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * No result is kept, so every call creates a new Retrofit instance and WordpressApi.
   */
  @Override
  public WordpressApi get() {
    return provideWordpressApi(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static WordpressApi provideWordpressApi(Gson gson, OkHttpClient client) {
    final WordpressApi api = NetModule.provideWordpressApi(gson, client);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
