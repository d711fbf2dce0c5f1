/*
 * Supplies LoginValidator instances; the factory itself is one shared object, but each get()
 * builds a new validator.
 */
package com.selvivex.hagelapp.ui.login;

import dagger.internal.Factory;

public final class LoginValidator_Factory implements Factory<LoginValidator> {
  @Override
  public LoginValidator get() {
    return newInstance();
  }

  public static LoginValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginValidator newInstance() {
    return new LoginValidator();
  }

  /**
   * Holds the singleton, which is created only when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final LoginValidator_Factory INSTANCE = new LoginValidator_Factory();

    private InstanceHolder() {}
  }
}
