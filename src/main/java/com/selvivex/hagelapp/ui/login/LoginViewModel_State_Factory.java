/*
 * Creates LoginViewModel.State objects for injection; the factory is one shared instance, while
 * each get() returns a new State with its default values.
 */
package com.selvivex.hagelapp.ui.login;

import dagger.internal.Factory;

public final class LoginViewModel_State_Factory implements Factory<LoginViewModel.State> {
  @Override
  public LoginViewModel.State get() {
    return newInstance();
  }

  public static LoginViewModel_State_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel.State newInstance() {
    return new LoginViewModel.State();
  }

  /**
   * This nested holder class delays creating the singleton until create() first runs.
   */
  public static final class InstanceHolder {
    private static final LoginViewModel_State_Factory INSTANCE = new LoginViewModel_State_Factory();

    private InstanceHolder() {}
  }
}
