/*
 * Builds MyHvViewModel instances from two providers. get reads both and passes them to
 * newInstance, which calls the constructor, so each call returns a new view model.
 */
package com.selvivex.hagelapp.ui.main.myhv;

import javax.inject.Provider;

import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

public final class MyHvViewModel_Factory implements Factory<MyHvViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TempDataManager> tempDataManagerProvider;

  public MyHvViewModel_Factory(Provider<TempDataManager> tempDataManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.tempDataManagerProvider = tempDataManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MyHvViewModel_Factory create(Provider<TempDataManager> tempDataManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyHvViewModel_Factory(tempDataManagerProvider, navigatorProvider);
  }

  @Override
  public MyHvViewModel get() {
    // Temp data comes first and navigator second, matching the MyHvViewModel constructor.
    return newInstance(tempDataManagerProvider.get(), navigatorProvider.get());
  }

  public static MyHvViewModel newInstance(TempDataManager tempDataManager, Navigator navigator) {
    return new MyHvViewModel(tempDataManager, navigator);
  }
}
