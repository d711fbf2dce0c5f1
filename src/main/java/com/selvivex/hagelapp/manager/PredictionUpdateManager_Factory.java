package com.selvivex.hagelapp.manager;

import b8.a_2;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;

/**
 * Each get() reads both providers and constructs a new PredictionUpdateManager.
 */
public final class PredictionUpdateManager_Factory implements j7.b_2 {
	private final a_2 hagelApiProvider;

	private final a_2 localPlacesRepoProvider;

	public PredictionUpdateManager_Factory(a_2 hagelApiProvider,
                                           a_2 localPlacesRepoProvider) {

		this.hagelApiProvider = hagelApiProvider;
		this.localPlacesRepoProvider = localPlacesRepoProvider;
	}

	public static PredictionUpdateManager_Factory create(a_2 hagelApiProvider,
                                                         a_2 localPlacesRepoProvider) {
		return new PredictionUpdateManager_Factory(hagelApiProvider, localPlacesRepoProvider);
	}

	@Override
	public PredictionUpdateManager get() {
		// If a provider yields another type, this fails with ClassCastException at get(), not at
		// create().
		return newInstance((HagelApi) hagelApiProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get());
	}

	public static PredictionUpdateManager newInstance(HagelApi hagelApi,
                                                      LocalPlacesRepo localPlacesRepo) {
		return new PredictionUpdateManager(hagelApi, localPlacesRepo);
	}
}
