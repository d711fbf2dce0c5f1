/*
 * Builds MainViewModel instances from four providers. create or the constructor keeps the
 * providers, get pulls one value from each and passes them to newInstance, and newInstance calls
 * the constructor. Each get call therefore produces a new MainViewModel, even when some of its
 * dependencies are shared.
 */
package com.selvivex.hagelapp.ui.main;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.manager.Tracker;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HagelApi> hagelApiProvider;

  private final Provider<PreferencesRepo> preferencesRepoProvider;

  private final Provider<TempDataManager> tempDataManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Parameters are matched by position: API, temp data, preferences, tracker. This differs from
   * the field declaration order.
   */
  public MainViewModel_Factory(Provider<HagelApi> hagelApiProvider,
      Provider<TempDataManager> tempDataManagerProvider, Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<Tracker> trackerProvider) {
    this.hagelApiProvider = hagelApiProvider;
    this.tempDataManagerProvider = tempDataManagerProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MainViewModel_Factory create(Provider<HagelApi> hagelApiProvider,
      Provider<TempDataManager> tempDataManagerProvider, Provider<PreferencesRepo> preferencesRepoProvider,
      Provider<Tracker> trackerProvider) {
    return new MainViewModel_Factory(hagelApiProvider, tempDataManagerProvider, preferencesRepoProvider, trackerProvider);
  }

  @Override
  public MainViewModel get() {
    // Arguments go in the MainViewModel constructor order, so any change to that constructor must
    // be mirrored both here and in newInstance.
    return newInstance(hagelApiProvider.get(), tempDataManagerProvider.get(), preferencesRepoProvider.get(), trackerProvider.get());
  }

  /**
   * Lets callers build a view model from ready values without any providers, for example in a
   * test.
   */
  public static MainViewModel newInstance(HagelApi hagelApi, TempDataManager tempDataManager,
      PreferencesRepo preferencesRepo, Tracker tracker) {
    return new MainViewModel(hagelApi, tempDataManager, preferencesRepo, tracker);
  }
}
