/*
 * Dagger factory that builds PredictionListItemViewModel from four providers: preferences repo,
 * local places repo, resources and context. get pulls a value from each provider on every call and
 * passes them to the constructor in that order. The static newInstance lets callers build the view
 * model directly from values, without providers. The raw Provider fields are cast to their real
 * types only in get.
 */
package com.selvivex.hagelapp.ui.main.prediction.list;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;

import dagger.internal.Factory;

public final class PredictionListItemViewModel_Factory implements Factory {
    private final Provider localPlacesRepoProvider;
    private final Provider preferencesRepoProvider;
    private final Provider contextProvider;
    private final Provider resourcesProvider;

    /**
     * The parameter order here, in create and in newInstance is preferences, places, resources,
     * context, and it differs from the order of the field declarations.
     */
    public PredictionListItemViewModel_Factory(Provider preferencesRepoProvider, Provider localPlacesRepoProvider, Provider resourcesProvider, Provider contextProvider) {
        this.preferencesRepoProvider = preferencesRepoProvider;
        this.localPlacesRepoProvider = localPlacesRepoProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    public static PredictionListItemViewModel_Factory create(Provider preferencesRepoProvider, Provider localPlacesRepoProvider, Provider resourcesProvider, Provider contextProvider) {
        return new PredictionListItemViewModel_Factory(preferencesRepoProvider, localPlacesRepoProvider, resourcesProvider, contextProvider);
    }

    @Override
    public PredictionListItemViewModel get() {
        // Each call asks every provider again, so whether instances are shared between view models
        // depends on how those providers are scoped. A provider that returns the wrong type fails
        // here with a ClassCastException.
        return newInstance((PreferencesRepo) this.preferencesRepoProvider.get(), (LocalPlacesRepo) this.localPlacesRepoProvider.get(), (Resources) this.resourcesProvider.get(), (Context) this.contextProvider.get());
    }

    public static PredictionListItemViewModel newInstance(PreferencesRepo preferencesRepo, LocalPlacesRepo localPlacesRepo, Resources resources, Context context) {
        return new PredictionListItemViewModel(preferencesRepo, localPlacesRepo, resources, context);
    }
}
