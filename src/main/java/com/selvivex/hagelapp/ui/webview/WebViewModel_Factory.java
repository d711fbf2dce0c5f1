/*
 * Dagger factory for WebViewModel, generic over the view type it will be bound to. Each get call
 * reads a context, API client and error manager from the providers and passes them to newInstance,
 * so every call yields a new view model; create wraps the providers without reading them.
 */
package com.selvivex.hagelapp.ui.webview;

import android.content.Context;

import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The View type parameter only fixes the generic type of the view model it returns; the factory
 * holds no view itself.
 */
public final class WebViewModel_Factory<View extends WebMvvm.View> implements Factory<WebViewModel<View>> {
  private final Provider<Context> contextProvider;

  private final Provider<HagelApi> hagelApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public WebViewModel_Factory(Provider<Context> contextProvider,
      Provider<HagelApi> hagelApiProvider, Provider<ErrorManager> errorManagerProvider) {
    this.contextProvider = contextProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WebViewModel<View> get() {
    return newInstance(contextProvider.get(), hagelApiProvider.get(), errorManagerProvider.get());
  }

  public static <View extends WebMvvm.View> WebViewModel_Factory<View> create(
      Provider<Context> contextProvider, Provider<HagelApi> hagelApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new WebViewModel_Factory<View>(contextProvider, hagelApiProvider, errorManagerProvider);
  }

  public static <View extends WebMvvm.View> WebViewModel<View> newInstance(Context context,
      HagelApi hagelApi, ErrorManager errorManager) {
    return new WebViewModel<View>(context, hagelApi, errorManager);
  }
}
