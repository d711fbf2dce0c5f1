/*
 * Plain Gson holder for the vegetation progress block, mapping the snake_case keys day,
 * vegetationprogress_vs_average and vegetationprogress_vs_lastyear to fields. The two comparisons
 * are boxed Integers and stay null when their key is absent, and day is kept as a raw string.
 */
package com.selvivex.hagelapp.data.model.remote.predictionresponse;

import com.google.gson.annotations.SerializedName;

public class VegetationProgress {
    @SerializedName("day")
    private String day;
    @SerializedName("vegetationprogress_vs_average")
    private Integer vegetationprogressVsAverage;
    @SerializedName("vegetationprogress_vs_lastyear")
    private Integer vegetationprogressVsLastyear;

    public String getDay() {
        return day;
    }

    public Integer getVegetationprogressVsAverage() {
        return vegetationprogressVsAverage;
    }

    public Integer getVegetationprogressVsLastyear() {
        return vegetationprogressVsLastyear;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setVegetationprogressVsAverage(Integer vegetationprogressVsAverage) {
        this.vegetationprogressVsAverage = vegetationprogressVsAverage;
    }

    public void setVegetationprogressVsLastyear(Integer vegetationprogressVsLastyear) {
        this.vegetationprogressVsLastyear = vegetationprogressVsLastyear;
    }
}
