/*
 * Builds MyPlacesViewModel instances from seven providers. create or the constructor only stores
 * them, and each get call pulls one value from every provider, casts it to the matching
 * constructor parameter type and passes it to newInstance, which calls the constructor directly.
 * The providers are raw types, so a provider yielding the wrong type fails with a
 * ClassCastException only when get runs. newInstance can also be called on its own with
 * dependencies that are already built.
 */
package com.selvivex.hagelapp.ui.myplaces.master;

import android.content.Context;

import javax.inject.Provider;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesAdapter;

import dagger.internal.Factory;

public final class MyPlacesViewModel_Factory implements Factory {
    /**
     * Supplies the Context for the view model's first argument; the other provider fields follow
     * the constructor's parameter order.
     */
    private final Provider contextProvider;
    private final Provider myPlacesAdapterProvider;
    private final Provider navigatorProvider;
    private final Provider localPlacesRepoProvider;
    private final Provider predictionUpdateManagerProvider;
    private final Provider errorManagerProvider;
    private final Provider trackerProvider;

    public MyPlacesViewModel_Factory(Provider contextProvider,
                                     Provider myPlacesAdapterProvider,
                                     Provider navigatorProvider,
                                     Provider localPlacesRepoProvider,
                                     Provider predictionUpdateManagerProvider,
                                     Provider errorManagerProvider,
                                     Provider trackerProvider) {
        this.contextProvider = contextProvider;
        this.myPlacesAdapterProvider = myPlacesAdapterProvider;
        this.navigatorProvider = navigatorProvider;
        this.localPlacesRepoProvider = localPlacesRepoProvider;
        this.predictionUpdateManagerProvider = predictionUpdateManagerProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Only forwards to the constructor; no provider is asked for a value until get is called.
     */
    public static MyPlacesViewModel_Factory create(Provider contextProvider,
                                                   Provider myPlacesAdapterProvider,
                                                   Provider navigatorProvider,
                                                   Provider localPlacesRepoProvider,
                                                   Provider predictionUpdateManagerProvider,
                                                   Provider errorManagerProvider,
                                                   Provider trackerProvider) {
        return new MyPlacesViewModel_Factory(contextProvider, myPlacesAdapterProvider, navigatorProvider, localPlacesRepoProvider, predictionUpdateManagerProvider, errorManagerProvider, trackerProvider);
    }

    @Override
    public MyPlacesViewModel get() {
        // Each call constructs a new MyPlacesViewModel, and whether two instances share
        // dependencies depends on what the providers return; the casts must follow newInstance's
        // parameter order.
        return newInstance((Context) contextProvider.get(), (MyPlacesAdapter) myPlacesAdapterProvider.get(), (Navigator) navigatorProvider.get(), (LocalPlacesRepo) localPlacesRepoProvider.get(), (PredictionUpdateManager) predictionUpdateManagerProvider.get(), (ErrorManager) errorManagerProvider.get(), (Tracker) trackerProvider.get());
    }

    public static MyPlacesViewModel newInstance(Context context,
                                                MyPlacesAdapter myPlacesAdapter,
                                                Navigator navigator,
                                                LocalPlacesRepo localPlacesRepo,
                                                PredictionUpdateManager predictionUpdateManager,
                                                ErrorManager errorManager,
                                                Tracker tracker) {
        // Plain constructor call with no caching, so any reuse of one instance has to happen
        // outside this class.
        return new MyPlacesViewModel(context, myPlacesAdapter, navigator, localPlacesRepo, predictionUpdateManager, errorManager, tracker);
    }
}
