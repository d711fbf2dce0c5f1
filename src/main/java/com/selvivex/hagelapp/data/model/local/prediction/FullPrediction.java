/*
 * Realm model that stores one complete forecast: 48-hour and 10-day prediction lists, trends,
 * optional vegetation progress figures, optional sun and moon data, and an update time. The
 * PredictionResponse constructor copies a remote response into these fields. The no-arg
 * constructor only prepares empty lists.
 */
package com.selvivex.hagelapp.data.model.local.prediction;

import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction10T;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Trend;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class FullPrediction extends RealmObject {
    /**
     * The PredictionResponse constructor sets this to the moment of construction; the no-arg
     * constructor leaves it null.
     */
    public Date dateUpdated;
    public RealmList<Prediction10T> prediction10TList;
    public RealmList<Prediction48H> prediction48HList;
    /**
     * Neither constructor sets this, so it stays null until realmSet$sunMoonPrediction is called.
     */
    public SunMoonPrediction sunMoonPrediction;
    public RealmList<Trend> trendList;
    /**
     * Both vegetation fields stay null when the response carries no vegetation progress object.
     */
    public Integer vegetationProgressVsAverage;
    public Integer vegetationProgressVsLastYear;

    public FullPrediction(PredictionResponse predictionResponse) {
        // The proxy context is injected only for RealmObjectProxy instances, and before the
        // realmSet$ calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The three lists must exist before the addAll calls at the end, which append into them.
        realmSet$prediction48HList(new RealmList<>());
        realmSet$prediction10TList(new RealmList<>());
        realmSet$trendList(new RealmList<>());
        realmSet$dateUpdated(new Date());
        // Both figures come from the same vegetation progress object. When it is null, neither
        // setter runs and both fields keep their null default.
        if (predictionResponse.getVegetationProgress() != null) {
            realmSet$vegetationProgressVsAverage(predictionResponse.getVegetationProgress().getVegetationprogressVsAverage());
            realmSet$vegetationProgressVsLastYear(predictionResponse.getVegetationProgress().getVegetationprogressVsLastyear());
        }
        // Items are appended in the order the response lists them. An empty response list leaves
        // the matching RealmList empty.
        realmGet$prediction48HList().addAll(predictionResponse.getPredictions48h());
        realmGet$prediction10TList().addAll(predictionResponse.getPredictions10d());
        realmGet$trendList().addAll(predictionResponse.getTrends());
    }

    public Date realmGet$dateUpdated() {
        return this.dateUpdated;
    }

    public RealmList<Prediction10T> realmGet$prediction10TList() {
        return this.prediction10TList;
    }

    public RealmList<Prediction48H> realmGet$prediction48HList() {
        return this.prediction48HList;
    }

    public SunMoonPrediction realmGet$sunMoonPrediction() {
        return this.sunMoonPrediction;
    }

    public RealmList<Trend> realmGet$trendList() {
        return this.trendList;
    }

    public Integer realmGet$vegetationProgressVsAverage() {
        return this.vegetationProgressVsAverage;
    }

    public Integer realmGet$vegetationProgressVsLastYear() {
        return this.vegetationProgressVsLastYear;
    }

    public void realmSet$dateUpdated(Date date) {
        this.dateUpdated = date;
    }

    public void realmSet$prediction10TList(RealmList<Prediction10T> prediction10TList) {
        this.prediction10TList = prediction10TList;
    }

    public void realmSet$prediction48HList(RealmList<Prediction48H> prediction48HList) {
        this.prediction48HList = prediction48HList;
    }

    public void realmSet$sunMoonPrediction(SunMoonPrediction sunMoonPrediction) {
        this.sunMoonPrediction = sunMoonPrediction;
    }

    public void realmSet$trendList(RealmList<Trend> trendList) {
        this.trendList = trendList;
    }

    public void realmSet$vegetationProgressVsAverage(Integer vegetationProgressVsAverage) {
        this.vegetationProgressVsAverage = vegetationProgressVsAverage;
    }

    public void realmSet$vegetationProgressVsLastYear(Integer vegetationProgressVsLastYear) {
        this.vegetationProgressVsLastYear = vegetationProgressVsLastYear;
    }

    /**
     * Only the three lists are created; dateUpdated, sunMoonPrediction and both vegetation fields
     * stay null.
     */
    public FullPrediction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$prediction48HList(new RealmList<>());
        realmSet$prediction10TList(new RealmList<>());
        realmSet$trendList(new RealmList<>());
    }
}
