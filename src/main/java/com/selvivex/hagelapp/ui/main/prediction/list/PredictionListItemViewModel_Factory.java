package com.selvivex.hagelapp.ui.main.prediction.list;

import android.content.Context;
import android.content.res.Resources;

import b8.a_2;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;

import j7.b_2;

/**
 * Each get() builds a fresh view model, so every row gets its own instance.
 */
public final class PredictionListItemViewModel_Factory implements b_2 {
    private final a_2 localPlacesRepoProvider;
    private final a_2 preferencesRepoProvider;
    private final a_2 contextProvider;
    private final a_2 resourcesProvider;

    /**
     * Parameters come in the order preferences, places, resources, context, which differs from the
     * field order. create, this constructor and newInstance must all keep that order. Otherwise
     * providers of different types are swapped.
     */
    public PredictionListItemViewModel_Factory(a_2 preferencesRepoProvider, a_2 localPlacesRepoProvider, a_2 resourcesProvider, a_2 contextProvider) {
        this.preferencesRepoProvider = preferencesRepoProvider;
        this.localPlacesRepoProvider = localPlacesRepoProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    public static PredictionListItemViewModel_Factory create(a_2 preferencesRepoProvider, a_2 localPlacesRepoProvider, a_2 resourcesProvider, a_2 contextProvider) {
        return new PredictionListItemViewModel_Factory(preferencesRepoProvider, localPlacesRepoProvider, resourcesProvider, contextProvider);
    }

    @Override
    public PredictionListItemViewModel get() {
        // The providers are untyped, so a provider wired to the wrong type only fails with
        // ClassCastException here, on the first get().
        return newInstance((PreferencesRepo) this.preferencesRepoProvider.get(), (LocalPlacesRepo) this.localPlacesRepoProvider.get(), (Resources) this.resourcesProvider.get(), (Context) this.contextProvider.get());
    }

    public static PredictionListItemViewModel newInstance(PreferencesRepo preferencesRepo, LocalPlacesRepo localPlacesRepo, Resources resources, Context context) {
        return new PredictionListItemViewModel(preferencesRepo, localPlacesRepo, resources, context);
    }
}
