/*
 * Fills the injected fields of a WebFragment. The view model, RefWatcher and SnackbarDelegate are
 * set through BaseFragment_MembersInjector's static helpers, and the WebInteractor field is set by
 * this class's own injectWebInteractor. Unlike the activity injector, no Realm is supplied.
 * Providers are stored once and asked again on every injectMembers call.
 */
package com.selvivex.hagelapp.ui.webview;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider viewModelProvider;

  private final Provider refWatcherProvider;

  private final Provider snackbarDelegateProvider;

  private final Provider webInteractorProvider;

  public WebFragment_MembersInjector(Provider viewModelProvider,
      Provider refWatcherProvider, Provider snackbarDelegateProvider,
      Provider webInteractorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.webInteractorProvider = webInteractorProvider;
  }

  public static MembersInjector<WebFragment> create(Provider viewModelProvider,
      Provider refWatcherProvider, Provider snackbarDelegateProvider,
      Provider webInteractorProvider) {
    return new WebFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, webInteractorProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // The view model is cast to WebFragmentMvvm.ViewModel, so its provider must yield that type;
    // webInteractor is set last.
    BaseFragment_MembersInjector.injectViewModel(instance, (WebFragmentMvvm.ViewModel) viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, (RefWatcher) refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, (SnackbarDelegate) snackbarDelegateProvider.get());
    injectWebInteractor(instance, (WebInteractor) webInteractorProvider.get());
  }

  public static void injectWebInteractor(WebFragment instance, WebInteractor webInteractor) {
    // Writes the field directly, so webInteractor must stay non-private and reachable from this
    // package.
    instance.webInteractor = webInteractor;
  }
}
