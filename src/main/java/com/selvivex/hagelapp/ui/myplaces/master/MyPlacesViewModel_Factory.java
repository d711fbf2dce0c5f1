package com.selvivex.hagelapp.ui.myplaces.master;

import android.content.Context;

import b8.a_2;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesAdapter;

import j7.b_2;

/**
 * Builds MyPlacesViewModel from seven providers. They are passed in the same order as the
 * constructor parameters.
 */
public final class MyPlacesViewModel_Factory implements b_2 {
    /**
     * Each provider is queried afresh on every get(). Nothing is cached in this factory.
     */
    private final a_2 contextProvider;
    private final a_2 myPlacesAdapterProvider;
    private final a_2 navigatorProvider;
    private final a_2 localPlacesRepoProvider;
    private final a_2 predictionUpdateManagerProvider;
    private final a_2 errorManagerProvider;
    private final a_2 trackerProvider;

    public MyPlacesViewModel_Factory(a_2 contextProvider,
                                     a_2 myPlacesAdapterProvider,
                                     a_2 navigatorProvider,
                                     a_2 localPlacesRepoProvider,
                                     a_2 predictionUpdateManagerProvider,
                                     a_2 errorManagerProvider,
                                     a_2 trackerProvider) {
        this.contextProvider = contextProvider;
        this.myPlacesAdapterProvider = myPlacesAdapterProvider;
        this.navigatorProvider = navigatorProvider;
        this.localPlacesRepoProvider = localPlacesRepoProvider;
        this.predictionUpdateManagerProvider = predictionUpdateManagerProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point that only wraps the providers. No dependency is resolved until get() is
     * called.
     */
    public static MyPlacesViewModel_Factory create(a_2 contextProvider,
                                                   a_2 myPlacesAdapterProvider,
                                                   a_2 navigatorProvider,
                                                   a_2 localPlacesRepoProvider,
                                                   a_2 predictionUpdateManagerProvider,
                                                   a_2 errorManagerProvider,
                                                   a_2 trackerProvider) {
        return new MyPlacesViewModel_Factory(contextProvider, myPlacesAdapterProvider, navigatorProvider, localPlacesRepoProvider, predictionUpdateManagerProvider, errorManagerProvider, trackerProvider);
    }

    /**
     * Creates a new view model on each call. A provider that yields an object of the wrong type
     * fails here with a ClassCastException.
     */
    @Override
    public MyPlacesViewModel get() {
        return newInstance((Context) contextProvider.get(), (MyPlacesAdapter) myPlacesAdapterProvider.get(), (Navigator) navigatorProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (PredictionUpdateManager) predictionUpdateManagerProvider.get(), (ErrorManager) errorManagerProvider.get(), (Tracker) trackerProvider.get());
    }

    /**
     * Constructs the view model directly from ready instances, without going through any provider.
     */
    public static MyPlacesViewModel newInstance(Context context,
                                                MyPlacesAdapter myPlacesAdapter,
                                                Navigator navigator,
                                                LocalPlacesRepo localPlacesRepo,
                                                PredictionUpdateManager predictionUpdateManager,
                                                ErrorManager errorManager,
                                                Tracker tracker) {
        return new MyPlacesViewModel(context, myPlacesAdapter, navigator, localPlacesRepo, predictionUpdateManager, errorManager, tracker);
    }
}
