/*
 * Dagger factory that builds MaintenanceViewModel from providers of Resources and Navigator. Each
 * get pulls fresh values from both providers, and newInstance builds the view model directly from
 * values.
 */
package com.selvivex.hagelapp.ui.maintenance;

import android.content.res.Resources;

import javax.inject.Provider;

import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

public final class MaintenanceViewModel_Factory implements Factory {
    private final Provider navigatorProvider;
    private final Provider resourcesProvider;

    /**
     * Resources comes before Navigator here, in create and in newInstance, and this matches the
     * view model's constructor.
     */
    public MaintenanceViewModel_Factory(Provider resourcesProvider, Provider navigatorProvider) {
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MaintenanceViewModel_Factory create(Provider resourcesProvider, Provider navigatorProvider) {
        return new MaintenanceViewModel_Factory(resourcesProvider, navigatorProvider);
    }

    @Override
    public MaintenanceViewModel get() {
        // The raw providers are cast here, so a provider of the wrong type fails only when get is
        // called.
        return newInstance((Resources) this.resourcesProvider.get(), (Navigator) this.navigatorProvider.get());
    }

    public static MaintenanceViewModel newInstance(Resources resources, Navigator navigator) {
        return new MaintenanceViewModel(resources, navigator);
    }
}
