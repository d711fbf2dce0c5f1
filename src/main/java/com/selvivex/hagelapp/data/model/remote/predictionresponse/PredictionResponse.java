/*
 * Top-level forecast response that Gson builds from JSON. It groups the long-range list, the
 * short-range Prediction48H list, the vegetation progress block and the trend list under their
 * server keys. Each list is stored as passed, without copying, and only getters are exposed.
 */
package com.selvivex.hagelapp.data.model.remote.predictionresponse;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PredictionResponse {
    @SerializedName("Prognose10T")
    private final List<Prediction10T> predictions10d;
    @SerializedName("Prognose")
    private final List<Prediction48H> predictions48h;
    @SerializedName("vegetationsFortschritt")
    private final VegetationProgress vegetationProgress;
    @SerializedName("trendreport")
    private final List<Trend> trends;

    public PredictionResponse(List<? extends Prediction10T> predictions10d, List<? extends Prediction48H> predictions48h, VegetationProgress vegetationProgress, List<? extends Trend> trends) {
        // These Kotlin checks throw on a null argument when the constructor is called directly.
        // Gson finds no no-argument constructor here and can create the object without running it,
        // so a missing key can still leave a field null.
        Intrinsics.checkNotNullParameter(predictions10d, "predictions10d");
        Intrinsics.checkNotNullParameter(predictions48h, "predictions48h");
        Intrinsics.checkNotNullParameter(vegetationProgress, "vegetationProgress");
        Intrinsics.checkNotNullParameter(trends, "trends");
        // The unchecked cast narrows the wildcard list type but keeps the same list instance.
        this.predictions10d = (List<Prediction10T>) predictions10d;
        this.predictions48h = (List<Prediction48H>) predictions48h;
        this.vegetationProgress = vegetationProgress;
        this.trends = (List<Trend>) trends;
    }

    public final List<Prediction10T> getPredictions10d() {
        return predictions10d;
    }

    public final List<Prediction48H> getPredictions48h() {
        return predictions48h;
    }

    public final List<Trend> getTrends() {
        return trends;
    }

    public final VegetationProgress getVegetationProgress() {
        return vegetationProgress;
    }
}
