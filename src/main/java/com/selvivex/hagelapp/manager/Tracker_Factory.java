/*
 * Dagger factory that builds a new Tracker on each get from the GDPRManager its provider returns;
 * newInstance constructs one directly.
 */
package com.selvivex.hagelapp.manager;

import javax.inject.Provider;

public final class Tracker_Factory implements dagger.internal.Factory {
	private final Provider gdprManagerProvider;

	public Tracker_Factory(Provider gdprManagerProvider) {
		this.gdprManagerProvider = gdprManagerProvider;
	}

	public static Tracker_Factory create(Provider gdprManagerProvider) {
		return new Tracker_Factory(gdprManagerProvider);
	}

	@Override
	public Tracker get() {
		return newInstance((GDPRManager) gdprManagerProvider.get());
	}

	public static Tracker newInstance(GDPRManager gdprManager) {
		return new Tracker(gdprManager);
	}
}
