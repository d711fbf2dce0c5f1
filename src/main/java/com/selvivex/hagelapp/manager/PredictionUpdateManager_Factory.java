/*
 * Dagger factory for PredictionUpdateManager. get pulls a HagelApi and a LocalPlacesRepo from the
 * two providers and passes them to newInstance, which calls the constructor, so each get call
 * builds a new manager. create and newInstance let callers build the factory or the manager
 * directly.
 */
package com.selvivex.hagelapp.manager;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;

public final class PredictionUpdateManager_Factory implements dagger.internal.Factory {
	private final Provider hagelApiProvider;

	private final Provider localPlacesRepoProvider;

	public PredictionUpdateManager_Factory(Provider hagelApiProvider,
                                           Provider localPlacesRepoProvider) {

		this.hagelApiProvider = hagelApiProvider;
		this.localPlacesRepoProvider = localPlacesRepoProvider;
	}

	public static PredictionUpdateManager_Factory create(Provider hagelApiProvider,
                                                         Provider localPlacesRepoProvider) {
		return new PredictionUpdateManager_Factory(hagelApiProvider, localPlacesRepoProvider);
	}

	@Override
	public PredictionUpdateManager get() {
		// The providers are raw, so a provider that yields the wrong type fails here with
		// ClassCastException.
		return newInstance((HagelApi) hagelApiProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get());
	}

	public static PredictionUpdateManager newInstance(HagelApi hagelApi,
                                                      LocalPlacesRepo localPlacesRepo) {
		return new PredictionUpdateManager(hagelApi, localPlacesRepo);
	}
}
