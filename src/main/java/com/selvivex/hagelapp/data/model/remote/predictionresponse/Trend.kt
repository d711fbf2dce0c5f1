/*
 * Stores one dated trend text as a Realm object filled by Gson; public accessors forward to the
 * open realmGet/realmSet methods.
 */
package com.selvivex.hagelapp.data.model.remote.predictionresponse

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON then leaves an empty string rather than null.
 */
open class Trend (
    @SerializedName(value = "datumfuer")
    private var date: String = "",
    @SerializedName(value = "prognose")
    private var predictionText: String = ""
): RealmObject() {
    fun getDate() = realmGetDate()
    fun getPredictionText() = realmGetPredictionText()
    fun setDate(date: String) = realmSetDate(date)
    fun setPredictionText(predictionText: String) = realmSetPredictionText(predictionText)

    open fun realmGetDate() = date
    open fun realmSetDate(date: String) { this.date = date }
    open fun realmGetPredictionText() = predictionText
    open fun realmSetPredictionText(predictionText: String) { this.predictionText = predictionText }
}
