/*
 * Sets the navigator field of a HagelApiRefreshTokenWrapper after it has been constructed, taking
 * a value from the provider on each injectMembers call. The static injectNavigator writes the
 * field directly, which works only because the field is package-private and this class is in the
 * same package.
 */
package com.selvivex.hagelapp.data.remote;

import javax.inject.Provider;

import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.MembersInjector;

public final class HagelApiRefreshTokenWrapper_MembersInjector implements MembersInjector<HagelApiRefreshTokenWrapper> {
  private final Provider<Navigator> navigatorProvider;

  public HagelApiRefreshTokenWrapper_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HagelApiRefreshTokenWrapper> create(
      Provider<Navigator> navigatorProvider) {
    return new HagelApiRefreshTokenWrapper_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(HagelApiRefreshTokenWrapper instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(HagelApiRefreshTokenWrapper instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
