/*
 * Builds a HagelApi from four injected providers. get() reads gson, the client, the preferences
 * repo and the refresh-token manager in that order, then passes them to NetModule.provideHagelApi
 * and checks the result is not null. The factory stores only the providers, so any caching or
 * scoping of the HagelApi is left to whatever holds this factory. The static provideHagelApi lets
 * callers that already have the four values skip the providers.
 */
package com.selvivex.hagelapp.injection.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.RefreshTokenManager;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetModule_ProvideHagelApiFactory implements Factory<HagelApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  private final Provider<RefreshTokenManager> refreshTokenManagerProvider;

  public NetModule_ProvideHagelApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<PreferencesRepo> preferencesRepoProvider, Provider<RefreshTokenManager> refreshTokenManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.refreshTokenManagerProvider = refreshTokenManagerProvider;
  }

  public static NetModule_ProvideHagelApiFactory
        create(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<PreferencesRepo> preferencesRepoProvider, Provider<RefreshTokenManager> refreshTokenManagerProvider) {
    return new NetModule_ProvideHagelApiFactory(gsonProvider, okHttpClientProvider, preferencesRepoProvider, refreshTokenManagerProvider);
  }

  /**
   * Every call pulls fresh values from each provider and builds a new HagelApi, with a new
   * Retrofit instance and a derived client.
   */
  @Override
  public HagelApi get() {
    return provideHagelApi(gsonProvider.get(), okHttpClientProvider.get(), preferencesRepoProvider.get(), refreshTokenManagerProvider.get());
  }

  public static HagelApi provideHagelApi(Gson gson, OkHttpClient client,
      PreferencesRepo preferencesRepo, RefreshTokenManager refreshTokenManager) {
    final HagelApi api = NetModule.provideHagelApi(gson, client, preferencesRepo, refreshTokenManager);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
