/*
 * Fills the injectable fields of MyPlacesActivity from five providers. injectMembers hands the
 * realm, snackbar delegate, view model and reference watcher to the base activity's injection
 * helpers. It writes the touch helper straight into the activity's package-private field, which
 * works because this class shares its package. Each provider is asked once per injection call, and
 * the untyped values are cast to their expected types.
 */
package com.selvivex.hagelapp.ui.myplaces.master;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.ui.base.BaseActivity_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesItemTouchHelper;

import io.realm.Realm;

public final class MyPlacesActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider realmProvider;

  private final javax.inject.Provider snackbarDelegateProvider;

  private final javax.inject.Provider viewModelProvider;

  private final javax.inject.Provider refWatcherProvider;

  private final javax.inject.Provider myPlacesItemTouchHelperProvider;

  public MyPlacesActivity_MembersInjector(javax.inject.Provider realmProvider,
      javax.inject.Provider snackbarDelegateProvider,
      javax.inject.Provider viewModelProvider,
      javax.inject.Provider refWatcherProvider,
      javax.inject.Provider myPlacesItemTouchHelperProvider) {
    this.realmProvider = realmProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.myPlacesItemTouchHelperProvider = myPlacesItemTouchHelperProvider;
  }

  /**
   * Same as calling the constructor with the providers in the same order.
   */
  public static dagger.MembersInjector create(javax.inject.Provider realmProvider,
      javax.inject.Provider snackbarDelegateProvider,
      javax.inject.Provider viewModelProvider,
      javax.inject.Provider refWatcherProvider,
      javax.inject.Provider myPlacesItemTouchHelperProvider) {
    return new MyPlacesActivity_MembersInjector(realmProvider, snackbarDelegateProvider, viewModelProvider, refWatcherProvider, myPlacesItemTouchHelperProvider);
  }

  public void injectMembers(MyPlacesActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, (Realm) realmProvider.get());
    BaseActivity_MembersInjector.injectSnackbarDelegate(instance, (SnackbarDelegate) snackbarDelegateProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, (MyPlacesMvvm.ViewModel) viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, (RefWatcher) refWatcherProvider.get());
    // The only field declared by MyPlacesActivity itself. It must hold a value by the time
    // onCreate builds the ItemTouchHelper from it.
    instance.myPlacesItemTouchHelper = (MyPlacesItemTouchHelper) myPlacesItemTouchHelperProvider.get();
  }

  /**
   * Untyped entry point. Passing an object that is not a MyPlacesActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MyPlacesActivity) instance);
  }

  /**
   * Sets just the touch helper and leaves the base-class fields untouched.
   */
  public static void injectMyPlacesItemTouchHelper(MyPlacesActivity instance,
      MyPlacesItemTouchHelper myPlacesItemTouchHelper) {
    instance.myPlacesItemTouchHelper = myPlacesItemTouchHelper;
  }
}
