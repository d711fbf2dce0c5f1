package com.selvivex.hagelapp.manager;

import b8.a_2;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;

/**
 * Each get() reads both providers and constructs a new TempDataManager.
 */
public final class TempDataManager_Factory implements j7.b_2 {
	private final a_2 hagelApiProvider;

	private final a_2 preferencesRepoProvider;

	public TempDataManager_Factory(a_2 hagelApiProvider,
                                   a_2 preferencesRepoProvider) {

		this.hagelApiProvider = hagelApiProvider;
		this.preferencesRepoProvider = preferencesRepoProvider;
	}

	public static TempDataManager_Factory create(a_2 hagelApiProvider,
                                                 a_2 preferencesRepoProvider) {
		return new TempDataManager_Factory(hagelApiProvider, preferencesRepoProvider);
	}

	@Override
	public TempDataManager get() {
		// If a provider yields another type, this fails with ClassCastException at get(), not at
		// create().
		return newInstance((HagelApi) hagelApiProvider.get(), (PreferencesRepo) preferencesRepoProvider.get());
	}

	public static TempDataManager newInstance(HagelApi hagelApi,
											  PreferencesRepo preferencesRepo) {
		return new TempDataManager(hagelApi, preferencesRepo);
	}
}
