package com.selvivex.hagelapp.injection.module;

import checks.ProvisionChecks;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.remote.LoginApi;

import factory.InstanceFactory;

import okhttp3.OkHttpClient;

import provider.RealmProvider;

/**
 * Resolves both providers on every get(), so each call yields a new LoginApi backed by a new
 * derived client.
 */
public final class NetModule_ProvideLoginApiFactory implements InstanceFactory<LoginApi> {
  private final RealmProvider<Gson> gsonProvider;

  private final RealmProvider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideLoginApiFactory(
      RealmProvider<Gson> gsonProvider, RealmProvider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetModule_ProvideLoginApiFactory create(RealmProvider<Gson> gsonProvider,
      RealmProvider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideLoginApiFactory(gsonProvider, okHttpClientProvider);
  }

  @Override
  public LoginApi get() {
    // Argument order must match NetModule.provideLoginApi.
    return provideLoginApi(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static LoginApi provideLoginApi(Gson gson, OkHttpClient client) {
    final LoginApi api = NetModule.provideLoginApi(gson, client);
    ProvisionChecks.checkProvided(api);
    return api;
  }
}
