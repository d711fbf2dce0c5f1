/*
 * Creates a RefreshTokenManager from a LoginApi and a PreferencesRepo taken from their providers.
 * Each get() call builds a new instance, so any sharing has to come from the scope set up around
 * this factory. newInstance builds one directly from values already in hand.
 */
package com.selvivex.hagelapp.data.remote;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;

import dagger.internal.Factory;

public final class RefreshTokenManager_Factory implements Factory<RefreshTokenManager> {
  private final Provider<LoginApi> apiProvider;
  private final Provider<PreferencesRepo> repoProvider;

  public RefreshTokenManager_Factory(Provider<LoginApi> apiProvider,
      Provider<PreferencesRepo> repoProvider) {
    this.apiProvider = apiProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public RefreshTokenManager get() {
    return newInstance(apiProvider.get(), repoProvider.get());
  }

  public static RefreshTokenManager_Factory create(Provider<LoginApi> apiProvider,
      Provider<PreferencesRepo> repoProvider) {
    return new RefreshTokenManager_Factory(apiProvider, repoProvider);
  }

  public static RefreshTokenManager newInstance(LoginApi api, PreferencesRepo repo) {
    return new RefreshTokenManager(api, repo);
  }
}
