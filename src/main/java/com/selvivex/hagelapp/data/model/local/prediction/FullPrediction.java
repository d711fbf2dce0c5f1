package com.selvivex.hagelapp.data.model.local.prediction;

import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;

import io.realm.internal.a0_2;
import io.realm.n0_2;
import io.realm.r0_2;

import java.util.Date;

public class FullPrediction extends r0_2 {
    public Date dateUpdated;
    public n0_2 prediction10TList;
    public n0_2 prediction48HList;
    public SunMoonPrediction sunMoonPrediction;
    public n0_2 trendList;
    public Integer vegetationProgressVsAverage;
    public Integer vegetationProgressVsLastYear;

    /**
     * The three lists are created before anything is copied into them, so they hold only this
     * response's entries. dateUpdated is the construction time. sunMoonPrediction is never set
     * here.
     */
    public FullPrediction(PredictionResponse predictionResponse) {
        if (this instanceof a0_2) {
            ((a0_2) this).b();
        }
        realmSet$prediction48HList(new n0_2());
        realmSet$prediction10TList(new n0_2());
        realmSet$trendList(new n0_2());
        realmSet$dateUpdated(new Date());
        // When the response has no vegetation progress, both vegetation fields stay null rather
        // than 0, so readers must handle null.
        if (predictionResponse.getVegetationProgress() != null) {
            realmSet$vegetationProgressVsAverage(predictionResponse.getVegetationProgress().getVegetationprogressVsAverage());
            realmSet$vegetationProgressVsLastYear(predictionResponse.getVegetationProgress().getVegetationprogressVsLastyear());
        }
        // Entries are appended in the order the response returns them.
        realmGet$prediction48HList().addAll(predictionResponse.getPredictions48h());
        realmGet$prediction10TList().addAll(predictionResponse.getPredictions10d());
        realmGet$trendList().addAll(predictionResponse.getTrends());
    }

    public Date realmGet$dateUpdated() {
        return this.dateUpdated;
    }

    public n0_2 realmGet$prediction10TList() {
        return this.prediction10TList;
    }

    public n0_2 realmGet$prediction48HList() {
        return this.prediction48HList;
    }

    public SunMoonPrediction realmGet$sunMoonPrediction() {
        return this.sunMoonPrediction;
    }

    public n0_2 realmGet$trendList() {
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

    public void realmSet$prediction10TList(n0_2 prediction10TList) {
        this.prediction10TList = prediction10TList;
    }

    public void realmSet$prediction48HList(n0_2 prediction48HList) {
        this.prediction48HList = prediction48HList;
    }

    public void realmSet$sunMoonPrediction(SunMoonPrediction sunMoonPrediction) {
        this.sunMoonPrediction = sunMoonPrediction;
    }

    public void realmSet$trendList(n0_2 trendList) {
        this.trendList = trendList;
    }

    public void realmSet$vegetationProgressVsAverage(Integer vegetationProgressVsAverage) {
        this.vegetationProgressVsAverage = vegetationProgressVsAverage;
    }

    public void realmSet$vegetationProgressVsLastYear(Integer vegetationProgressVsLastYear) {
        this.vegetationProgressVsLastYear = vegetationProgressVsLastYear;
    }

    /**
     * This constructor only creates the three empty lists. dateUpdated, the vegetation fields and
     * sunMoonPrediction stay null until set.
     */
    public FullPrediction() {
        if (this instanceof a0_2) {
            ((a0_2) this).b();
        }
        realmSet$prediction48HList(new n0_2());
        realmSet$prediction10TList(new n0_2());
        realmSet$trendList(new n0_2());
    }
}
