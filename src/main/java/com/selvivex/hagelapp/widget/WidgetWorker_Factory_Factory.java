/*
 * Builds WidgetWorker.Factory instances from three injected providers. The constructor and create
 * only store the providers, so nothing is resolved until get runs. Each call to get pulls a value
 * from every provider, in the order places repo, update manager and preferences repo, and passes
 * them to newInstance.
 */
package com.selvivex.hagelapp.widget;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetWorker_Factory_Factory implements Factory {
    private final Provider localPlacesRepoProvider;

    private final Provider updateManagerProvider;

    private final Provider preferencesRepoProvider;

    public WidgetWorker_Factory_Factory(Provider localPlacesRepoProvider,
            Provider updateManagerProvider, Provider preferencesRepoProvider) {
        this.localPlacesRepoProvider = localPlacesRepoProvider;
        this.updateManagerProvider = updateManagerProvider;
        this.preferencesRepoProvider = preferencesRepoProvider;
    }

    public static WidgetWorker_Factory_Factory create(Provider localPlacesRepoProvider,
            Provider updateManagerProvider, Provider preferencesRepoProvider) {
        return new WidgetWorker_Factory_Factory(localPlacesRepoProvider, updateManagerProvider, preferencesRepoProvider);
    }

    @Override
    public WidgetWorker.Factory get() {
        // The casts assume each provider yields its matching type; a mismatch throws
        // ClassCastException here rather than at construction.
        return newInstance((LocalPlacesRepo) localPlacesRepoProvider.get(), (PredictionUpdateManager) updateManagerProvider.get(), (PreferencesRepo) preferencesRepoProvider.get());
    }

    /**
     * Builds the factory directly from dependencies that are already resolved, with no providers
     * involved.
     */
    public static WidgetWorker.Factory newInstance(LocalPlacesRepo localPlacesRepo, PredictionUpdateManager updateManager, PreferencesRepo preferencesRepo) {
        return new WidgetWorker.Factory(localPlacesRepo, updateManager, preferencesRepo);
    }
}
