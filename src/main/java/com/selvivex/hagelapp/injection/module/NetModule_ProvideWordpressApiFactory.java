package com.selvivex.hagelapp.injection.module;

import checks.ProvisionChecks;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.remote.WordpressApi;

import factory.InstanceFactory;

import okhttp3.OkHttpClient;

import provider.RealmProvider;

/**
 * Resolves both providers on every get(). Each call yields a new WordpressApi with its own derived
 * client and Retrofit instance.
 */
public final class NetModule_ProvideWordpressApiFactory implements InstanceFactory<WordpressApi> {
  private final RealmProvider<Gson> gsonProvider;

  private final RealmProvider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideWordpressApiFactory(
      RealmProvider<Gson> gsonProvider, RealmProvider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetModule_ProvideWordpressApiFactory create(RealmProvider<Gson> gsonProvider,
      RealmProvider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideWordpressApiFactory(gsonProvider, okHttpClientProvider);
  }

  @Override
  public WordpressApi get() {
    // Argument order must match NetModule.provideWordpressApi.
    return provideWordpressApi(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static WordpressApi provideWordpressApi(Gson gson, OkHttpClient client) {
    final WordpressApi api = NetModule.provideWordpressApi(gson, client);
    ProvisionChecks.checkProvided(api);
    return api;
  }
}
