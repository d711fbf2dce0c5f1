/*
 * Assembles MaintenanceManager objects from four dependencies: a WordpressApi, a Navigator, a
 * Context and a MaintenanceShownManager. The providers are fixed at construction. Each get()
 * fetches one value from each of them and forwards all four to newInstance, which builds a new
 * manager. Because MaintenanceShownManager is a single mutable flag, every manager built here
 * reads and writes shared state only if its provider hands back the same instance.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.remote.WordpressApi;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

public final class MaintenanceManager_Factory implements Factory<MaintenanceManager> {
  private final Provider<WordpressApi> wordpressApiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MaintenanceShownManager> maintenanceShownManagerProvider;

  public MaintenanceManager_Factory(Provider<WordpressApi> wordpressApiProvider,
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider,
      Provider<MaintenanceShownManager> maintenanceShownManagerProvider) {
    this.wordpressApiProvider = wordpressApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.maintenanceShownManagerProvider = maintenanceShownManagerProvider;
  }

  @Override
  public MaintenanceManager get() {
    // Arguments follow the constructor's order: API, navigator, context, then the shown-flag
    // holder.
    return newInstance(wordpressApiProvider.get(), navigatorProvider.get(), contextProvider.get(), maintenanceShownManagerProvider.get());
  }

  public static MaintenanceManager_Factory create(
      Provider<WordpressApi> wordpressApiProvider,
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider,
      Provider<MaintenanceShownManager> maintenanceShownManagerProvider) {
    return new MaintenanceManager_Factory(wordpressApiProvider, navigatorProvider, contextProvider, maintenanceShownManagerProvider);
  }

  /**
   * Lets callers that already own the dependencies skip the providers entirely.
   */
  public static MaintenanceManager newInstance(WordpressApi wordpressApi, Navigator navigator,
      Context context, MaintenanceShownManager maintenanceShownManager) {
    return new MaintenanceManager(wordpressApi, navigator, context, maintenanceShownManager);
  }
}
