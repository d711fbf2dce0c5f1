package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;

import io.reactivex.functions.Function;
import io.realm.Realm;

/**
 * One instance does two jobs: apply pairs this place with a 48-hour prediction, and execute removes the
 * same place using the given realm.
 */
public final class PlacePredictionTransaction implements Realm.Transaction, Function<Prediction48H, Object> {
    public final LocalPlace place;

    public PlacePredictionTransaction(LocalPlace localPlace) {
        this.place = localPlace;
    }

    @Override
    public final Object apply(Prediction48H prediction) {
        return PredictionUpdateManager.createPlacePredictionPair(this.place, prediction);
    }

    @Override
    public final void execute(Realm realm) {
        LocalPlacesRepoImpl.deletePlaceInRealm(this.place, realm);
    }
}
