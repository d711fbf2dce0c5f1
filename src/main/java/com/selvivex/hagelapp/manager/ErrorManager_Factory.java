/*
 * Supplies ErrorManager objects to the injection framework. The four providers are stored once at
 * construction, and each get() call asks every one of them for a value and passes the results to
 * newInstance, which builds a new ErrorManager. The same providers are reused across calls, so
 * whether Context, Navigator, Resources or PreferencesRepo instances are shared depends on those
 * providers.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Resources> resProvider;

  private final Provider<PreferencesRepo> repoProvider;

  public ErrorManager_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<Resources> resProvider,
      Provider<PreferencesRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.resProvider = resProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ErrorManager get() {
    // Each provider is queried in the order of the constructor parameters, so a provider that
    // fails stops the later ones from being asked.
    return newInstance(contextProvider.get(), navigatorProvider.get(), resProvider.get(), repoProvider.get());
  }

  public static ErrorManager_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<Resources> resProvider,
      Provider<PreferencesRepo> repoProvider) {
    return new ErrorManager_Factory(contextProvider, navigatorProvider, resProvider, repoProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build an ErrorManager without
   * wrapping them in providers.
   */
  public static ErrorManager newInstance(Context context, Navigator navigator, Resources res,
      PreferencesRepo repo) {
    return new ErrorManager(context, navigator, res, repo);
  }
}
