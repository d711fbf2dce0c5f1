/*
 * Builds WebFragmentViewModel instances for Dagger from three providers: context, HagelApi and
 * ErrorManager. Each get call reads every provider once, casts the raw results and passes them to
 * newInstance, which calls the constructor. create is the static way to wrap the providers.
 */
package com.selvivex.hagelapp.ui.webview;

import android.content.Context;

import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebFragmentViewModel_Factory implements Factory<WebFragmentViewModel> {
  private final Provider contextProvider;

  private final Provider hagelApiProvider;

  private final Provider errorManagerProvider;

  public WebFragmentViewModel_Factory(Provider contextProvider,
      Provider hagelApiProvider, Provider errorManagerProvider) {
    this.contextProvider = contextProvider;
    this.hagelApiProvider = hagelApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WebFragmentViewModel get() {
    // Returns a new object on every call, and newInstance caches nothing. A provider of the wrong
    // type fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get(), (HagelApi) hagelApiProvider.get(), (ErrorManager) errorManagerProvider.get());
  }

  public static WebFragmentViewModel_Factory create(Provider contextProvider,
      Provider hagelApiProvider, Provider errorManagerProvider) {
    return new WebFragmentViewModel_Factory(contextProvider, hagelApiProvider, errorManagerProvider);
  }

  public static WebFragmentViewModel newInstance(Context context, HagelApi hagelApi,
      ErrorManager errorManager) {
    return new WebFragmentViewModel(context, hagelApi, errorManager);
  }
}
