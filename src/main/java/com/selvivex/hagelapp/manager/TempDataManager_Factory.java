/*
 * Dagger factory that builds a TempDataManager from a HagelApi and a PreferencesRepo supplied by
 * providers. Each get call reads both providers and constructs a new instance through newInstance,
 * which can also be called directly with ready objects.
 */
package com.selvivex.hagelapp.manager;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;

public final class TempDataManager_Factory implements dagger.internal.Factory {
	private final Provider hagelApiProvider;

	private final Provider preferencesRepoProvider;

	public TempDataManager_Factory(Provider hagelApiProvider,
                                   Provider preferencesRepoProvider) {

		this.hagelApiProvider = hagelApiProvider;
		this.preferencesRepoProvider = preferencesRepoProvider;
	}

	public static TempDataManager_Factory create(Provider hagelApiProvider,
                                                 Provider preferencesRepoProvider) {
		return new TempDataManager_Factory(hagelApiProvider, preferencesRepoProvider);
	}

	@Override
	public TempDataManager get() {
		// Raw providers are cast here, so a wrong type shows up as ClassCastException only when
		// get runs.
		return newInstance((HagelApi) hagelApiProvider.get(), (PreferencesRepo) preferencesRepoProvider.get());
	}

	public static TempDataManager newInstance(HagelApi hagelApi,
											  PreferencesRepo preferencesRepo) {
		return new TempDataManager(hagelApi, preferencesRepo);
	}
}
