package com.selvivex.hagelapp.ui.maintenance;

import android.content.res.Resources;

import b8.a_2;

import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import j7.b_2;

/**
 * Builds a new view model on every get(); any sharing per activity has to come from the caller's
 * scope.
 */
public final class MaintenanceViewModel_Factory implements b_2 {
    private final a_2 navigatorProvider;
    private final a_2 resourcesProvider;

    /**
     * Resources come first and the navigator second. create, this constructor and newInstance must
     * keep the same order.
     */
    public MaintenanceViewModel_Factory(a_2 resourcesProvider, a_2 navigatorProvider) {
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MaintenanceViewModel_Factory create(a_2 resourcesProvider, a_2 navigatorProvider) {
        return new MaintenanceViewModel_Factory(resourcesProvider, navigatorProvider);
    }

    @Override
    public MaintenanceViewModel get() {
        return newInstance((Resources) this.resourcesProvider.get(), (Navigator) this.navigatorProvider.get());
    }

    public static MaintenanceViewModel newInstance(Resources resources, Navigator navigator) {
        return new MaintenanceViewModel(resources, navigator);
    }
}
