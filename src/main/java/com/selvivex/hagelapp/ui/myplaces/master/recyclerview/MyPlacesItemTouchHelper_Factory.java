/*
 * Builds MyPlacesItemTouchHelper from three providers, for the context, the adapter and the places
 * repo. Each get call pulls a value from every provider, casts it to the matching constructor
 * parameter type and constructs a new callback; create returns a new factory on each call.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;

import dagger.internal.Factory;

public final class MyPlacesItemTouchHelper_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider adapterProvider;

  private final Provider repoProvider;

  public MyPlacesItemTouchHelper_Factory(
      Provider contextProvider,
      Provider adapterProvider,
      Provider repoProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.repoProvider = repoProvider;
  }

  public static MyPlacesItemTouchHelper_Factory create(
      Provider contextProvider,
      Provider adapterProvider,
      Provider repoProvider) {
    return new MyPlacesItemTouchHelper_Factory(contextProvider, adapterProvider, repoProvider);
  }

  @Override
  public MyPlacesItemTouchHelper get() {
    // The providers are raw, so these casts are unchecked at compile time; a value of the wrong
    // type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (MyPlacesAdapter) adapterProvider.get(),
        (LocalPlacesRepo) repoProvider.get());
  }

  public static MyPlacesItemTouchHelper newInstance(Context context, MyPlacesAdapter adapter,
      LocalPlacesRepo localPlacesRepo) {
    return new MyPlacesItemTouchHelper(context, adapter, localPlacesRepo);
  }
}
