package com.selvivex.hagelapp.manager;

import android.content.Context;
import android.content.res.Resources;

import inject.RealmProvider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import di.Factory;

public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final RealmProvider<Context> contextProvider;

  private final RealmProvider<Navigator> navigatorProvider;

  private final RealmProvider<Resources> resProvider;

  private final RealmProvider<PreferencesRepo> repoProvider;

  public ErrorManager_Factory(RealmProvider<Context> contextProvider,
      RealmProvider<Navigator> navigatorProvider, RealmProvider<Resources> resProvider,
      RealmProvider<PreferencesRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.resProvider = resProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ErrorManager get() {
    // Providers are queried on every call, in constructor order, so each get() yields a fresh
    // ErrorManager.
    return newInstance(contextProvider.get(), navigatorProvider.get(), resProvider.get(), repoProvider.get());
  }

  public static ErrorManager_Factory create(RealmProvider<Context> contextProvider,
      RealmProvider<Navigator> navigatorProvider, RealmProvider<Resources> resProvider,
      RealmProvider<PreferencesRepo> repoProvider) {
    return new ErrorManager_Factory(contextProvider, navigatorProvider, resProvider, repoProvider);
  }

  /**
   * Argument order must match the ErrorManager constructor; get() and external callers both rely
   * on it.
   */
  public static ErrorManager newInstance(Context context, Navigator navigator, Resources res,
      PreferencesRepo repo) {
    return new ErrorManager(context, navigator, res, repo);
  }
}
