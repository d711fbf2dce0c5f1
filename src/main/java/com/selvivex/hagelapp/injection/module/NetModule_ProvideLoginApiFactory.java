/*
 * Builds a LoginApi from a Gson provider and an OkHttpClient provider. get() reads both providers,
 * passes them to NetModule.provideLoginApi, and rejects a null result. The static provideLoginApi
 * performs the same call and check for callers that already have the two values.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.remote.LoginApi;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideLoginApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetModule_ProvideLoginApiFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideLoginApiFactory(gsonProvider, okHttpClientProvider);
  }

  /**
   * A new LoginApi and a derived client are built on each call, since the factory keeps no result.
   */
  @Override
  public LoginApi get() {
    return provideLoginApi(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static LoginApi provideLoginApi(Gson gson, OkHttpClient client) {
    final LoginApi api = NetModule.provideLoginApi(gson, client);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
