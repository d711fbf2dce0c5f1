/*
 * Dagger members injector for LauncherActivity: it keeps a Navigator provider, and each
 * injectMembers call takes one Navigator from it and stores it in the activity's navigator field.
 */
package com.selvivex.hagelapp.ui;

import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<Navigator> navigatorProvider;

  public LauncherActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<Navigator> navigatorProvider) {
    return new LauncherActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    injectNavigator(instance, (Navigator) navigatorProvider.get());
  }

  /**
   * Performs the bare assignment, so a caller that already holds a Navigator can use it without
   * going through a provider.
   */
  public static void injectNavigator(LauncherActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
