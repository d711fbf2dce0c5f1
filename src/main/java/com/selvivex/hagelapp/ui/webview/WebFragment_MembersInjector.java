package com.selvivex.hagelapp.ui.webview;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;

import inject.RealmProvider;

/**
 * Fills the base fragment fields and the web interactor on an already created WebFragment. Unlike
 * the activity injector, no Realm is set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final RealmProvider viewModelProvider;

  private final RealmProvider refWatcherProvider;

  private final RealmProvider snackbarDelegateProvider;

  private final RealmProvider webInteractorProvider;

  public WebFragment_MembersInjector(RealmProvider viewModelProvider,
      RealmProvider refWatcherProvider, RealmProvider snackbarDelegateProvider,
      RealmProvider webInteractorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.webInteractorProvider = webInteractorProvider;
  }

  public static MembersInjector<WebFragment> create(RealmProvider viewModelProvider,
      RealmProvider refWatcherProvider, RealmProvider snackbarDelegateProvider,
      RealmProvider webInteractorProvider) {
    return new WebFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, webInteractorProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // The value is cast to the fragment view model type, so a provider yielding a different view
    // model fails here.
    BaseFragment_MembersInjector.injectViewModel(instance, (WebFragmentMvvm.ViewModel) viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, (RefWatcher) refWatcherProvider.get());
    BaseFragment_MembersInjector.injectSnackbarDelegate(instance, (SnackbarDelegate) snackbarDelegateProvider.get());
    injectWebInteractor(instance, (WebInteractor) webInteractorProvider.get());
  }

  // Assigns the field directly, so webInteractor must stay reachable from this package.
  public static void injectWebInteractor(WebFragment instance, WebInteractor webInteractor) {
    instance.webInteractor = webInteractor;
  }
}
