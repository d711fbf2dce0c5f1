package com.selvivex.hagelapp.manager;

import b8.a_2;

public final class Tracker_Factory implements j7.b_2 {
	private final a_2 gdprManagerProvider;

	public Tracker_Factory(a_2 gdprManagerProvider) {
		this.gdprManagerProvider = gdprManagerProvider;
	}

	public static Tracker_Factory create(a_2 gdprManagerProvider) {
		return new Tracker_Factory(gdprManagerProvider);
	}

	@Override
	public Tracker get() {
		// Each get() builds a new Tracker from the GDPRManager the provider yields.
		return newInstance((GDPRManager) gdprManagerProvider.get());
	}

	public static Tracker newInstance(GDPRManager gdprManager) {
		return new Tracker(gdprManager);
	}
}
