package com.selvivex.hagelapp.ui.myplaces.master.recyclerview;

import android.content.Context;

import providers.RealmProvider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;

import factory.InstanceFactory;

/**
 * Each get reads all three providers and builds a new helper.
 */
public final class MyPlacesItemTouchHelper_Factory implements InstanceFactory {
  private final RealmProvider contextProvider;

  private final RealmProvider adapterProvider;

  private final RealmProvider repoProvider;

  public MyPlacesItemTouchHelper_Factory(
      RealmProvider contextProvider,
      RealmProvider adapterProvider,
      RealmProvider repoProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.repoProvider = repoProvider;
  }

  public static MyPlacesItemTouchHelper_Factory create(
      RealmProvider contextProvider,
      RealmProvider adapterProvider,
      RealmProvider repoProvider) {
    return new MyPlacesItemTouchHelper_Factory(contextProvider, adapterProvider, repoProvider);
  }

  @Override
  public MyPlacesItemTouchHelper get() {
    // The providers are untyped, so each value is cast. A provider of the wrong type fails here
    // with ClassCastException.
    return newInstance((Context) contextProvider.get(), (MyPlacesAdapter) adapterProvider.get(),
        (LocalPlacesRepo) repoProvider.get());
  }

  public static MyPlacesItemTouchHelper newInstance(Context context, MyPlacesAdapter adapter,
      LocalPlacesRepo localPlacesRepo) {
    return new MyPlacesItemTouchHelper(context, adapter, localPlacesRepo);
  }
}
