/*
 * Fills the injected fields of a WebActivity. Realm, SnackbarDelegate, the view model and
 * RefWatcher are set through BaseActivity_MembersInjector's static helpers. The WebInteractor
 * field is set by this class's own injectWebInteractor. Providers are supplied once through create
 * or the constructor and asked again on every injectMembers call, so injecting twice may hand over
 * fresh objects, depending on each provider.
 */
package com.selvivex.hagelapp.ui.webview;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.ui.base.BaseActivity_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.realm.Realm;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider realmProvider;

  private final Provider snackbarDelegateProvider;

  private final Provider viewModelProvider;

  private final Provider refWatcherProvider;

  private final Provider webInteractorProvider;

  public WebActivity_MembersInjector(Provider realmProvider,
      Provider snackbarDelegateProvider, Provider viewModelProvider,
      Provider refWatcherProvider, Provider webInteractorProvider) {
    this.realmProvider = realmProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.webInteractorProvider = webInteractorProvider;
  }

  public static MembersInjector<WebActivity> create(Provider realmProvider,
      Provider snackbarDelegateProvider, Provider viewModelProvider,
      Provider refWatcherProvider, Provider webInteractorProvider) {
    return new WebActivity_MembersInjector(realmProvider, snackbarDelegateProvider, viewModelProvider, refWatcherProvider, webInteractorProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The base fields are set first and webInteractor last. The view model is cast to
    // WebActivityMvvm.ViewModel, so its provider must yield that type or this throws
    // ClassCastException.
    BaseActivity_MembersInjector.injectRealm(instance, (Realm) realmProvider.get());
    BaseActivity_MembersInjector.injectSnackbarDelegate(instance, (SnackbarDelegate) snackbarDelegateProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, (WebActivityMvvm.ViewModel) viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, (RefWatcher) refWatcherProvider.get());
    injectWebInteractor(instance, (WebInteractor) webInteractorProvider.get());
  }

  // Writes the field directly, so webInteractor must stay non-private and reachable from this
  // package.
  public static void injectWebInteractor(WebActivity instance, WebInteractor webInteractor) {
    instance.webInteractor = webInteractor;
  }
}
