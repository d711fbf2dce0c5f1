/*
 * Holds one entry of the short-range forecast list, filled by Gson from JSON keys and stored by
 * Realm as a RealmObject. Its getters and setters implement the Prediction interface. The derived
 * checks either test the three precipitation probabilities here or pass this object to
 * Prediction.DefaultImpls. The three getPrecipitationProbabilityAbove methods pair each
 * probability with a fixed string resource id. tempMin and tempMax are kept out of the database.
 */
package com.selvivex.hagelapp.data.model.remote.predictionresponse;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;
import com.selvivex.hagelapp.R;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class Prediction48H extends RealmObject implements Prediction {

    @Override
    public Double getBodentemperatur() {
        return bodentemperatur;
    }

    @Override
    public void setBodentemperatur(Double bodentemperatur) {
        this.bodentemperatur = bodentemperatur;
    }

    @Override
    public Integer getNSWahrscheinlichkeitUeber0mm() {
        return nSWahrscheinlichkeitUeber0mm;
    }

    @Override
    public void setNSWahrscheinlichkeitUeber0mm(Integer nSWahrscheinlichkeitUeber0mm) {
        this.nSWahrscheinlichkeitUeber0mm = nSWahrscheinlichkeitUeber0mm;
    }

    @Override
    public Integer getWindMax() {
        return windMax;
    }

    @Override
    public void setWindMax(Integer windMax) {
        this.windMax = windMax;
    }

    @Override
    public Integer getNSWahrscheinlichkeitUeber10mm() {
        return nSWahrscheinlichkeitUeber10mm;
    }

    @Override
    public void setNSWahrscheinlichkeitUeber10mm(Integer nSWahrscheinlichkeitUeber10mm) {
        this.nSWahrscheinlichkeitUeber10mm = nSWahrscheinlichkeitUeber10mm;
    }

    /**
     * This accessor is final and is not part of Prediction, yet hasAnyNS and
     * getPrecipitationProbabilityAbove2 both read the 3mm value through it.
     */
    public final Integer getNSWahrscheinlichkeitUeber3mm() {
        return nSWahrscheinlichkeitUeber3mm;
    }

    public final void setNSWahrscheinlichkeitUeber3mm(Integer nSWahrscheinlichkeitUeber3mm) {
        this.nSWahrscheinlichkeitUeber3mm = nSWahrscheinlichkeitUeber3mm;
    }

    @Override
    public Double getNiederschlag() {
        return niederschlag;
    }

    @Override
    public void setNiederschlag(Double niederschlag) {
        this.niederschlag = niederschlag;
    }

    @Override
    public Integer getWettersymbol() {
        return wettersymbol;
    }

    @Override
    public void setWettersymbol(Integer wettersymbol) {
        this.wettersymbol = wettersymbol;
    }

    @Override
    public Integer getWarnungGewitter() {
        return warnungGewitter;
    }

    @Override
    public void setWarnungGewitter(Integer warnungGewitter) {
        this.warnungGewitter = warnungGewitter;
    }

    @Override
    public Integer getWindMittel() {
        return windMittel;
    }

    @Override
    public void setWindMittel(Integer windMittel) {
        this.windMittel = windMittel;
    }

    @Override
    public Double getTempMittel() {
        return tempMittel;
    }

    @Override
    public void setTempMittel(Double tempMittel) {
        this.tempMittel = tempMittel;
    }

    @Override
    public Integer getWarnungWind() {
        return warnungWind;
    }

    @Override
    public void setWarnungWind(Integer warnungWind) {
        this.warnungWind = warnungWind;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public Integer getWarnungFrost() {
        return warnungFrost;
    }

    @Override
    public void setWarnungFrost(Integer warnungFrost) {
        this.warnungFrost = warnungFrost;
    }

    @Override
    public String getVerdunstungText() {
        return verdunstungText;
    }

    @Override
    public void setVerdunstungText(String verdunstungText) {
        this.verdunstungText = verdunstungText;
    }

    @Override
    public Integer getWarnungNiederschlag() {
        return warnungNiederschlag;
    }

    @Override
    public void setWarnungNiederschlag(Integer warnungNiederschlag) {
        this.warnungNiederschlag = warnungNiederschlag;
    }

    @Override
    public String getWettertext() {
        return wettertext;
    }

    @Override
    public void setWettertext(String wettertext) {
        this.wettertext = wettertext;
    }

    @Override
    public Integer getWindrichtungsymbol() {
        return windrichtungsymbol;
    }

    @Override
    public void setWindrichtungsymbol(Integer windrichtungsymbol) {
        this.windrichtungsymbol = windrichtungsymbol;
    }

    /**
     * True when at least one of the three probabilities is non-null, even if its value is 0. For
     * example, 0mm null, 3mm 20 and 10mm null give true, while all three null give false.
     */
    @Override
    public boolean hasAnyNS() {
        return getNSWahrscheinlichkeitUeber0mm() != null || getNSWahrscheinlichkeitUeber3mm() != null || getNSWahrscheinlichkeitUeber10mm() != null;
    }

    /**
     * Passes this to the Kotlin-generated DefaultImpls of Prediction, so the shared logic reads
     * values through these accessors; hasAnyTemps, hasAnyWind and windRichtungsText delegate the
     * same way.
     */
    @Override
    public boolean displayBodenFrost() {
        return Prediction.DefaultImpls.displayBodenFrost(this);
    }

    @Override
    public boolean hasAnyTemps() {
        return Prediction.DefaultImpls.hasAnyTemps(this);
    }

    @Override
    public boolean hasAnyWind() {
        return Prediction.DefaultImpls.hasAnyWind(this);
    }

    @Override
    public String windRichtungsText(Resources resources) {
        return Prediction.DefaultImpls.windRichtungsText(this, resources);
    }

    /**
     * Returns an int id from R.string, not the text itself.
     */
    @Override
    public int getPrecipitationPeriodText() {
        return R.string.prediction_precipitation;
    }

    /**
     * Each call builds a new PrecipitationProbabilityAbove that pairs the raw probability,
     * possibly null, with a fixed label resource. The 0mm, 3mm and 10mm values fill the first,
     * second and third slots in that order.
     */
    @Override
    public PrecipitationProbabilityAbove getPrecipitationProbabilityAbove1() {
        return new PrecipitationProbabilityAbove(getNSWahrscheinlichkeitUeber0mm(), R.string.prediction_rain_over_0_1_48);
    }

    @Override
    public PrecipitationProbabilityAbove getPrecipitationProbabilityAbove2() {
        return new PrecipitationProbabilityAbove(getNSWahrscheinlichkeitUeber3mm(), R.string.prediction_rain_over_1_48);
    }

    @Override
    public PrecipitationProbabilityAbove getPrecipitationProbabilityAbove3() {
        return new PrecipitationProbabilityAbove(getNSWahrscheinlichkeitUeber10mm(), R.string.prediction_rain_over_5_48);
    }

    /**
     * Verdunstung, Windrichtung and ZeitraumAb have accessors outside the Prediction interface, so
     * only code holding the concrete type can reach them.
     */
    public final Integer getVerdunstung() {
        return verdunstung;
    }

    public final void setVerdunstung(Integer verdunstung) {
        this.verdunstung = verdunstung;
    }

    public final Integer getWindrichtung() {
        return windrichtung;
    }

    public final void setWindrichtung(Integer windrichtung) {
        this.windrichtung = windrichtung;
    }

    @Override
    public Double getTempMin() {
        return tempMin;
    }

    @Override
    public void setTempMin(Double tempMin) {
        this.tempMin = tempMin;
    }

    @Override
    public Double getTempMax() {
        return tempMax;
    }

    @Override
    public void setTempMax(Double tempMax) {
        this.tempMax = tempMax;
    }

    /**
     * The server string is kept as sent; nothing here parses it into a time.
     */
    public final String getZeitraumAb() {
        return zeitraumAb;
    }

    public final void setZeitraumAb(String zeitraumAb) {
        this.zeitraumAb = zeitraumAb;
    }

    /**
     * Starts niederschlag at 0.0 rather than null. Gson runs this no-argument constructor before
     * filling fields, so 0.0 remains when the JSON has no Niederschlag key, while the other boxed
     * fields stay null.
     */
    public Prediction48H() {
        setNiederschlag(0.0);
    }

    @SerializedName("Wettersymbol")
    private Integer wettersymbol;
    @SerializedName("ZeitraumAb")
    private String zeitraumAb;
    @SerializedName("Niederschlag")
    private Double niederschlag;
    @SerializedName("warnung_gewitter")
    private Integer warnungGewitter;
    @SerializedName("TempMittel")
    private Double tempMittel;
    @SerializedName("warnung_wind")
    private Integer warnungWind;
    @SerializedName("warnung_frost")
    private Integer warnungFrost;
    @SerializedName("NS_Wahrscheinlichkeit_ueber_3mm")
    private Integer nSWahrscheinlichkeitUeber3mm;
    @SerializedName("warnung_niederschlag")
    private Integer warnungNiederschlag;
    @SerializedName("Wettertext")
    private String wettertext;
    @SerializedName("Windrichtungsymbol")
    private Integer windrichtungsymbol;
    @SerializedName("Verdunstung")
    private Integer verdunstung;
    @SerializedName("Windrichtung")
    private Integer windrichtung;
    @SerializedName("VerdunstungText")
    private String verdunstungText;
    @Ignore
    private Double tempMin;
    @Ignore
    private Double tempMax;
    @SerializedName("NS_Wahrscheinlichkeit_ueber_0mm")
    private Integer nSWahrscheinlichkeitUeber0mm;
    @SerializedName("WindMax")
    private Integer windMax;
    @SerializedName("NS_Wahrscheinlichkeit_ueber_10mm")
    private Integer nSWahrscheinlichkeitUeber10mm;
    @SerializedName("Tag")
    private String tag;
    @SerializedName("WindMittel")
    private Integer windMittel;
    @SerializedName("Bodentemperatur")
    private Double bodentemperatur;

}
