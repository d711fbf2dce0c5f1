package com.selvivex.hagelapp.injection.module;

import checks.ProvisionChecks;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.RefreshTokenManager;

import factory.InstanceFactory;

import okhttp3.OkHttpClient;

import provider.RealmProvider;

/**
 * The providers are resolved on every get(), so each call builds a new client, Retrofit and
 * wrapper. Sharing one instance depends on how this factory is scoped by its user.
 */
public final class NetModule_ProvideHagelApiFactory implements InstanceFactory<HagelApi> {
  private final RealmProvider<Gson> gsonProvider;

  private final RealmProvider<OkHttpClient> okHttpClientProvider;

  private final RealmProvider<PreferencesRepo> preferencesRepoProvider;

  private final RealmProvider<RefreshTokenManager> refreshTokenManagerProvider;

  public NetModule_ProvideHagelApiFactory(
      RealmProvider<Gson> gsonProvider, RealmProvider<OkHttpClient> okHttpClientProvider, RealmProvider<PreferencesRepo> preferencesRepoProvider, RealmProvider<RefreshTokenManager> refreshTokenManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.refreshTokenManagerProvider = refreshTokenManagerProvider;
  }

  public static NetModule_ProvideHagelApiFactory
        create(RealmProvider<Gson> gsonProvider, RealmProvider<OkHttpClient> okHttpClientProvider, RealmProvider<PreferencesRepo> preferencesRepoProvider, RealmProvider<RefreshTokenManager> refreshTokenManagerProvider) {
    return new NetModule_ProvideHagelApiFactory(gsonProvider, okHttpClientProvider, preferencesRepoProvider, refreshTokenManagerProvider);
  }

  @Override
  public HagelApi get() {
    // The argument order must match NetModule.provideHagelApi. Each provider is resolved in this
    // order before any building starts.
    return provideHagelApi(gsonProvider.get(), okHttpClientProvider.get(), preferencesRepoProvider.get(), refreshTokenManagerProvider.get());
  }

  /**
   * Callable without a factory instance, for callers that already hold all four dependencies.
   */
  public static HagelApi provideHagelApi(Gson gson, OkHttpClient client,
      PreferencesRepo preferencesRepo, RefreshTokenManager refreshTokenManager) {
    final HagelApi api = NetModule.provideHagelApi(gson, client, preferencesRepo, refreshTokenManager);
    ProvisionChecks.checkProvided(api);
    return api;
  }
}
