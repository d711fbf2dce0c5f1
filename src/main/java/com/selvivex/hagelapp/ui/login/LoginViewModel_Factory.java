/*
 * Builds LoginViewModel instances for injection. get() resolves the six constructor dependencies
 * from their providers, constructs the view model, then injects a State through the base
 * view-model injector. State therefore arrives only after the constructor returns, so the
 * constructor must not touch state. Each get() asks every provider again, so whether instances are
 * shared depends on each provider's scope.
 */
package com.selvivex.hagelapp.ui.login;

import android.content.res.Resources;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.viewmodel.BaseStateViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginValidator> loginValidatorProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  private final Provider<LoginApi> apiProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Not a constructor argument: State reaches the base class's field through member injection in
   * get().
   */
  private final Provider<LoginViewModel.State> stateProvider;

  public LoginViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginValidator> loginValidatorProvider,
      Provider<PreferencesRepo> preferencesRepoProvider, Provider<LoginApi> apiProvider,
      Provider<Tracker> trackerProvider, Provider<LoginViewModel.State> stateProvider) {
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginValidatorProvider = loginValidatorProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.apiProvider = apiProvider;
    this.trackerProvider = trackerProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static LoginViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginValidator> loginValidatorProvider,
      Provider<PreferencesRepo> preferencesRepoProvider, Provider<LoginApi> apiProvider,
      Provider<Tracker> trackerProvider, Provider<LoginViewModel.State> stateProvider) {
    return new LoginViewModel_Factory(resourcesProvider, navigatorProvider, loginValidatorProvider, preferencesRepoProvider, apiProvider, trackerProvider, stateProvider);
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(resourcesProvider.get(), navigatorProvider.get(), loginValidatorProvider.get(), preferencesRepoProvider.get(), apiProvider.get(), trackerProvider.get());
    // Must follow construction: a view model built by newInstance alone holds no State until
    // something injects one.
    BaseStateViewModel_MembersInjector.injectState(instance, stateProvider.get());
    return instance;
  }

  /**
   * Builds the view model without a State; callers who use this directly must inject the State
   * themselves.
   */
  public static LoginViewModel newInstance(Resources resources, Navigator navigator,
      LoginValidator loginValidator, PreferencesRepo preferencesRepo, LoginApi api,
      Tracker tracker) {
    return new LoginViewModel(resources, navigator, loginValidator, preferencesRepo, api, tracker);
  }
}
