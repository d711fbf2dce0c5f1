/*
 * Realm model for one set of sun and moon data parsed by Gson: a date, sunrise and sunset,
 * moonrise and moonset, moon phase and moon sign, each kept as a raw String. The public getters
 * and setters do not touch the fields directly but go through the realmGet$ and realmSet$ pairs.
 */
package com.selvivex.hagelapp.data.model.remote;

import com.google.gson.annotations.SerializedName;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SunMoonPrediction extends RealmObject {
    /**
     * Each SerializedName gives the JSON key Gson reads for the field. None of the seven values is
     * parsed or checked, so the response text is stored as is.
     */
    @SerializedName("MoonPhase")
    private String moonPhase;
    @SerializedName("MoonRise")
    private String moonRise;
    @SerializedName("MoonSet")
    private String moonSet;
    @SerializedName("MoonSign")
    private String moonSign;
    @SerializedName("SunMoonDate")
    private String sunMoonDate;
    @SerializedName("SunRise")
    private String sunRise;
    @SerializedName("SunSet")
    private String sunSet;

    /**
     * Reading through realmGet$ rather than the field lets a RealmObjectProxy subclass that
     * overrides the accessor supply the stored value.
     */
    public String getMoonPhase() {
        return realmGet$moonPhase();
    }

    public String getMoonRise() {
        return realmGet$moonRise();
    }

    public String getMoonSet() {
        return realmGet$moonSet();
    }

    public String getMoonSign() {
        return realmGet$moonSign();
    }

    public String getSunMoonDate() {
        return realmGet$sunMoonDate();
    }

    public String getSunRise() {
        return realmGet$sunRise();
    }

    public String getSunSet() {
        return realmGet$sunSet();
    }

    public String realmGet$moonPhase() {
        return this.moonPhase;
    }

    public String realmGet$moonRise() {
        return this.moonRise;
    }

    public String realmGet$moonSet() {
        return this.moonSet;
    }

    public String realmGet$moonSign() {
        return this.moonSign;
    }

    public String realmGet$sunMoonDate() {
        return this.sunMoonDate;
    }

    public String realmGet$sunRise() {
        return this.sunRise;
    }

    public String realmGet$sunSet() {
        return this.sunSet;
    }

    public void realmSet$moonPhase(String str) {
        this.moonPhase = str;
    }

    public void realmSet$moonRise(String str) {
        this.moonRise = str;
    }

    public void realmSet$moonSet(String str) {
        this.moonSet = str;
    }

    public void realmSet$moonSign(String str) {
        this.moonSign = str;
    }

    public void realmSet$sunMoonDate(String str) {
        this.sunMoonDate = str;
    }

    public void realmSet$sunRise(String str) {
        this.sunRise = str;
    }

    public void realmSet$sunSet(String str) {
        this.sunSet = str;
    }

    /**
     * Writes likewise go through realmSet$, so an override of it in a proxy subclass receives the
     * value.
     */
    public void setMoonPhase(String str) {
        realmSet$moonPhase(str);
    }

    public void setMoonRise(String str) {
        realmSet$moonRise(str);
    }

    public void setMoonSet(String str) {
        realmSet$moonSet(str);
    }

    public void setMoonSign(String str) {
        realmSet$moonSign(str);
    }

    public void setSunMoonDate(String str) {
        realmSet$sunMoonDate(str);
    }

    public void setSunRise(String str) {
        realmSet$sunRise(str);
    }

    public void setSunSet(String str) {
        realmSet$sunSet(str);
    }

    /**
     * Only RealmObjectProxy instances get realm$injectObjectContext. A plain instance starts with
     * all seven fields null.
     */
    public SunMoonPrediction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
