/*
 * Sets the State of an already built LoginViewModel, the same step LoginViewModel_Factory.get
 * performs after construction. Each call asks the provider again, so whether the State is a new
 * instance depends on that provider's scope.
 */
package com.selvivex.hagelapp.ui.login;

import com.selvivex.hagelapp.ui.base.viewmodel.BaseStateViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<LoginViewModel.State> stateProvider;

  public LoginViewModel_MembersInjector(Provider<LoginViewModel.State> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<LoginViewModel.State> stateProvider) {
    return new LoginViewModel_MembersInjector(stateProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    BaseStateViewModel_MembersInjector.injectState(instance, stateProvider.get());
  }
}
