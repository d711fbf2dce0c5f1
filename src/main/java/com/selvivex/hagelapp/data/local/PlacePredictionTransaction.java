package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;

import io.realm.y_2;
import io.realm.z_2;

import o7.d_2;

/**
 * One instance does two jobs: apply pairs this place with a 48-hour prediction, and e removes the
 * same place using the given realm.
 */
public final class PlacePredictionTransaction implements y_2, d_2 {
    public final LocalPlace place;

    public PlacePredictionTransaction(LocalPlace localPlace) {
        this.place = localPlace;
    }

    @Override
    public final Object apply(Object prediction) {
        return PredictionUpdateManager.pairWithShortPrediction(this.place, (Prediction48H) prediction);
    }

    @Override
    public final void e(z_2 realm) {
        LocalPlacesRepoImpl.removePlace$lambda$3$lambda$2(this.place, realm);
    }
}
