/*
 * Holds one forecast day as a Realm-persisted object that Gson fills from a JSON reply with German
 * keys, and exposes it through the Prediction interface. Every field is a nullable private var,
 * and most interface getters and setters only forward to realmGet/realmSet methods that touch the
 * fields. The three precipitation probabilities are also bundled with label resources. hasAnyNS
 * and hasAnyTemps let callers check whether a group of values arrived at all. A new instance
 * starts with niederschlag at 0.0 rather than null.
 */
package com.selvivex.hagelapp.data.model.remote.predictionresponse

import com.google.gson.annotations.SerializedName
import com.selvivex.hagelapp.R

import io.realm.RealmObject

open class Prediction10T : RealmObject(), Prediction {

    companion object {
        const val BODENTEMPERATUR_NOT_SET = 5000.0
    }

    @SerializedName("Tag")
    private var tag: String? = null
    @SerializedName("TempMax")
    private var tempMax: Double? = null
    @SerializedName("TempMittel")
    private var tempMittel: Double? = null
    @SerializedName("TempMin")
    private var tempMin: Double? = null
    @SerializedName("Bodentemperatur")
    private var bodentemperatur: Double? = null
    @SerializedName("NS_Wahrscheinlichkeit_ueber_0mm")
    private var nSWahrscheinlichkeitUeber0mm: Int? = null
    @SerializedName("NS_Wahrscheinlichkeit_ueber_10mm")
    private var nSWahrscheinlichkeitUeber10mm: Int? = null
    @SerializedName("NS_Wahrscheinlichkeit_ueber_30mm")
    private var nSWahrscheinlichkeitUeber30mm: Int? = null
    @SerializedName("Niederschlag")
    private var niederschlag: Double? = null
    @SerializedName("WindMax")
    private var windMax: Int? = null
    @SerializedName("WindMittel")
    private var windMittel: Int? = null
    @SerializedName("WindrichtungMittel")
    private var windrichtungMittel: Int? = null
    @SerializedName("Windrichtungsymbol")
    private var windrichtungsymbol: Int? = null
    @SerializedName("Wettersymbol")
    private var wettersymbol: Int? = null
    @SerializedName("Wettertext")
    private var wettertext: String? = null
    @SerializedName("warnung_wind")
    private var warnungWind: Int? = null
    @SerializedName("warnung_frost")
    private var warnungFrost: Int? = null
    @SerializedName("warnung_niederschlag")
    private var warnungNiederschlag: Int? = null
    @SerializedName("warnung_gewitter")
    private var warnungGewitter: Int? = null
    private var verdunstungText: String? = null

    /**
     * Unlike the other interface accessors, these read and write the field directly instead of
     * going through a realmGet/realmSet pair.
     */
    override fun getVerdunstungText() = verdunstungText
    override fun setVerdunstungText(verdunstungText: String?) {
        this.verdunstungText = verdunstungText
    }

    /**
     * Interface getters only forward to the matching realmGet method. Changing how a value is read
     * therefore means changing that realmGet method, which also serves callers that use it
     * directly.
     */
    override fun getTag() = realmGetTag()
    override fun getTempMax() = realmGetTempMax()
    override fun getTempMittel() = realmGetTempMittel()
    override fun getTempMin() = realmGetTempMin()

    /**
     * Wraps the over-0mm probability with its label resource. A null probability is passed through
     * unchanged, so the caller has to handle it.
     */
    override fun getPrecipitationProbabilityAbove1(): Prediction.PrecipitationProbabilityAbove {
        return Prediction.PrecipitationProbabilityAbove(
            nSWahrscheinlichkeitUeber0mm,
            R.string.prediction_rain_over_1_10
        )
    }

    /**
     * Same pairing for the over-10mm probability; the three Above methods differ only in which
     * field and which string resource they use.
     */
    override fun getPrecipitationProbabilityAbove2(): Prediction.PrecipitationProbabilityAbove {
        return Prediction.PrecipitationProbabilityAbove(
            nSWahrscheinlichkeitUeber10mm,
            R.string.prediction_rain_over_3_10
        )
    }

    override fun getPrecipitationProbabilityAbove3(): Prediction.PrecipitationProbabilityAbove {
        return Prediction.PrecipitationProbabilityAbove(
            nSWahrscheinlichkeitUeber30mm,
            R.string.prediction_rain_over_10_10
        )
    }

    override fun getNiederschlag() = realmGetNiederschlag()
    override fun getBodentemperatur() = realmGetBodentemperatur()
    override fun getNSWahrscheinlichkeitUeber0mm() = realmGetNSWahrscheinlichkeitUeber0mm()
    override fun getNSWahrscheinlichkeitUeber10mm() = realmGetNSWahrscheinlichkeitUeber10mm()
    /**
     * There is no override here, so the 30mm probability getter is not part of Prediction. It can
     * be reached only through a Prediction10T reference, not through the interface.
     */
    fun getNSWahrscheinlichkeitUeber30mm() = realmGetNSWahrscheinlichkeitUeber30mm()
    override fun getWindMax() = realmGetWindMax()
    override fun getWindMittel() = realmGetWindMittel()
    /**
     * This getter is likewise outside Prediction, and so is its setter further down.
     */
    fun getWindrichtungMittel() = realmGetWindrichtungMittel()
    override fun getWindrichtungsymbol() = realmGetWindrichtungsymbol()
    override fun getWettersymbol() = realmGetWettersymbol()
    override fun getWettertext() = realmGetWettertext()
    override fun getWarnungWind(): Int? = realmGetWarnungWind()
    override fun getWarnungFrost() = realmGetWarnungFrost()
    override fun getWarnungNiederschlag() = realmGetWarnungNiederschlag()
    override fun getWarnungGewitter() = realmGetWarnungGewitter()

    /**
     * Setters forward to realmSet methods. The single-expression bodies return the Unit those
     * calls return.
     */
    override fun setTag(tag: String?) = realmSetTag(tag)
    override fun setTempMax(tempMax: Double?) = realmSetTempMax(tempMax)
    override fun setTempMittel(tempMittel: Double?) = realmSetTempMittel(tempMittel)
    override fun setTempMin(tempMin: Double?) = realmSetTempMin(tempMin)
    override fun setBodentemperatur(bodentemperatur: Double?) =
            realmSetBodentemperatur(bodentemperatur)

    override fun setNSWahrscheinlichkeitUeber0mm(nSWahrscheinlichkeitUeber0mm: Int?) =
            realmSetNSWahrscheinlichkeitUeber0mm(nSWahrscheinlichkeitUeber0mm)

    override fun setNSWahrscheinlichkeitUeber10mm(nSWahrscheinlichkeitUeber10mm: Int?) =
            realmSetNSWahrscheinlichkeitUeber10mm(nSWahrscheinlichkeitUeber10mm)

    /**
     * Like the matching getter, this setter is declared only on the class, not on Prediction.
     */
    fun setNSWahrscheinlichkeitUeber30mm(nSWahrscheinlichkeitUeber30mm: Int?) =
            realmSetNSWahrscheinlichkeitUeber30mm(nSWahrscheinlichkeitUeber30mm)

    override fun setNiederschlag(niederschlag: Double?) {
        realmSetNiederschlag(niederschlag)
    }

    override fun setWindMax(windMax: Int?) = realmSetWindMax(windMax)
    override fun setWindMittel(windMittel: Int?) = realmSetWindMittel(windMittel)
    fun setWindrichtungMittel(windrichtungMittel: Int?) =
            realmSetWindrichtungMittel(windrichtungMittel)

    override fun setWindrichtungsymbol(windrichtungsymbol: Int?) =
            realmSetWindrichtungsymbol(windrichtungsymbol)

    override fun setWettersymbol(wettersymbol: Int?) = realmSetWettersymbol(wettersymbol)
    override fun setWettertext(wettertext: String?) = realmSetWettertext(wettertext)
    override fun setWarnungWind(warnungWind: Int?) = realmSetWarnungWind(warnungWind)
    override fun setWarnungFrost(warnungFrost: Int?) = realmSetWarnungFrost(warnungFrost)
    override fun setWarnungNiederschlag(warnungNiederschlag: Int?) =
            realmSetWarnungNiederschlag(warnungNiederschlag)

    override fun setWarnungGewitter(warnungGewitter: Int?) =
            realmSetWarnungGewitter(warnungGewitter)

    /**
     * These are plain field reads with no null handling. Each returns whatever Gson or a setter
     * last stored, which may be null.
     */
    fun realmGetTag() = tag
    fun realmGetTempMax() = tempMax
    fun realmGetTempMittel() = tempMittel
    fun realmGetTempMin() = tempMin
    fun realmGetBodentemperatur() = bodentemperatur
    fun realmGetNSWahrscheinlichkeitUeber0mm() = nSWahrscheinlichkeitUeber0mm
    fun realmGetNSWahrscheinlichkeitUeber10mm() = nSWahrscheinlichkeitUeber10mm
    fun realmGetNSWahrscheinlichkeitUeber30mm() = nSWahrscheinlichkeitUeber30mm
    fun realmGetNiederschlag() = niederschlag
    fun realmGetWindMax() = windMax
    fun realmGetWindMittel() = windMittel
    fun realmGetWindrichtungMittel() = windrichtungMittel
    fun realmGetWindrichtungsymbol() = windrichtungsymbol
    fun realmGetWettersymbol() = wettersymbol
    fun realmGetWettertext() = wettertext
    fun realmGetWarnungWind(): Int? = warnungWind
    fun realmGetWarnungFrost() = warnungFrost
    fun realmGetWarnungNiederschlag() = warnungNiederschlag
    fun realmGetWarnungGewitter() = warnungGewitter

    /**
     * Each realmSet method assigns its argument exactly as given, including null, with no
     * validation or conversion.
     */
    fun realmSetTag(tag: String?) {
        this.tag = tag
    }

    fun realmSetTempMax(tempMax: Double?) {
        this.tempMax = tempMax
    }

    fun realmSetTempMittel(tempMittel: Double?) {
        this.tempMittel = tempMittel
    }

    fun realmSetTempMin(tempMin: Double?) {
        this.tempMin = tempMin
    }

    fun realmSetBodentemperatur(bodentemperatur: Double?) {
        this.bodentemperatur = bodentemperatur
    }

    fun realmSetNSWahrscheinlichkeitUeber0mm(nSWahrscheinlichkeitUeber0mm: Int?) {
        this.nSWahrscheinlichkeitUeber0mm = nSWahrscheinlichkeitUeber0mm
    }

    fun realmSetNSWahrscheinlichkeitUeber10mm(nSWahrscheinlichkeitUeber10mm: Int?) {
        this.nSWahrscheinlichkeitUeber10mm = nSWahrscheinlichkeitUeber10mm
    }

    fun realmSetNSWahrscheinlichkeitUeber30mm(nSWahrscheinlichkeitUeber30mm: Int?) {
        this.nSWahrscheinlichkeitUeber30mm = nSWahrscheinlichkeitUeber30mm
    }

    fun realmSetNiederschlag(niederschlag: Double?) {
        this.niederschlag = niederschlag
    }

    fun realmSetWindMax(windMax: Int?) {
        this.windMax = windMax
    }

    fun realmSetWindMittel(windMittel: Int?) {
        this.windMittel = windMittel
    }

    fun realmSetWindrichtungMittel(windrichtungMittel: Int?) {
        this.windrichtungMittel = windrichtungMittel
    }

    fun realmSetWindrichtungsymbol(windrichtungsymbol: Int?) {
        this.windrichtungsymbol = windrichtungsymbol
    }

    fun realmSetWettersymbol(wettersymbol: Int?) {
        this.wettersymbol = wettersymbol
    }

    fun realmSetWettertext(wettertext: String?) {
        this.wettertext = wettertext
    }

    fun realmSetWarnungWind(warnungWind: Int?) {
        this.warnungWind = warnungWind
    }

    fun realmSetWarnungFrost(warnungFrost: Int?) {
        this.warnungFrost = warnungFrost
    }

    fun realmSetWarnungNiederschlag(warnungNiederschlag: Int?) {
        this.warnungNiederschlag = warnungNiederschlag
    }

    fun realmSetWarnungGewitter(warnungGewitter: Int?) {
        this.warnungGewitter = warnungGewitter
    }

    /**
     * Label resource for the precipitation period.
     */
    override fun getPrecipitationPeriodText(): Int = R.string.prediction_precipitation_10

    /**
     * Returns true once at least one of the three probability fields is non-null. A value of 0
     * counts as present, so 0/null/null gives true while null/null/null gives false.
     */
    override fun hasAnyNS(): Boolean {
        return nSWahrscheinlichkeitUeber0mm != null ||
                nSWahrscheinlichkeitUeber10mm != null ||
                nSWahrscheinlichkeitUeber30mm != null
    }

    /**
     * Checks four fields, including bodentemperatur, so a reply that carries only the soil
     * temperature still returns true.
     */
    override fun hasAnyTemps(): Boolean {
        return tempMax != null || tempMin != null || tempMittel != null || bodentemperatur != null
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after niederschlag's = null initializer and leaves it at 0.0. If the block were moved above
     * that declaration, the initializer would overwrite the value with null. Gson builds the
     * object through the no-argument constructor, so a reply without Niederschlag keeps 0.0.
     */
    init {
        realmSetNiederschlag(0.0)
    }
}
