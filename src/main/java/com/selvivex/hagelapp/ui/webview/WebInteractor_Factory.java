/*
 * Dagger factory for WebInteractor: each get call pulls fresh values from its three providers and
 * builds a new WebInteractor through newInstance, so nothing is cached here and any scoping comes
 * from how the factory is bound. create only wraps the providers, and newInstance builds directly
 * from given values.
 */
package com.selvivex.hagelapp.ui.webview;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebInteractor_Factory implements Factory<WebInteractor> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  private final Provider<SmartlookJSBridge> smartlookJSBridgeProvider;

  public WebInteractor_Factory(Provider<Navigator> navigatorProvider,
      Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<SmartlookJSBridge> smartlookJSBridgeProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.smartlookJSBridgeProvider = smartlookJSBridgeProvider;
  }

  @Override
  public WebInteractor get() {
    // Providers are read in constructor argument order: navigator, preferences repo, then the JS
    // bridge.
    return newInstance(navigatorProvider.get(), preferencesRepoProvider.get(), smartlookJSBridgeProvider.get());
  }

  public static WebInteractor_Factory create(Provider<Navigator> navigatorProvider,
      Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<SmartlookJSBridge> smartlookJSBridgeProvider) {
    return new WebInteractor_Factory(navigatorProvider, preferencesRepoProvider, smartlookJSBridgeProvider);
  }

  public static WebInteractor newInstance(Navigator navigator, PreferencesRepo preferencesRepo,
      SmartlookJSBridge smartlookJSBridge) {
    return new WebInteractor(navigator, preferencesRepo, smartlookJSBridge);
  }
}
