/*
 * Dagger member injector that fills the state field of a BaseStateViewModel from a provider after
 * the object is constructed.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import com.selvivex.hagelapp.ui.base.view.MvvmView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStateViewModel_MembersInjector<T extends MvvmView, S> implements
    MembersInjector<BaseStateViewModel<T, S>> {
  private final Provider stateProvider;

  public BaseStateViewModel_MembersInjector(Provider stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static <T extends MvvmView, S> MembersInjector create(
      Provider stateProvider) {
    return new BaseStateViewModel_MembersInjector<T, S>(stateProvider);
  }

  @Override
  public void injectMembers(BaseStateViewModel<T, S> instance) {
    // The cast to S is unchecked and erased at runtime, so no type check happens at this point.
    injectState(instance, (S) stateProvider.get());
  }

  public static <T extends MvvmView, S> void injectState(BaseStateViewModel<T, S> instance, S state) {
    // Writes the field directly, so state must be visible to this package.
    instance.state = state;
  }
}
