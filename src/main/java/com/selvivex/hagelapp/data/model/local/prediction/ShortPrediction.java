/*
 * Realm model holding a compact forecast summary taken from one 48-hour prediction: icon number,
 * rounded average temperature, weather text and the time it was made. getTemperatureString formats
 * the temperature for display.
 */
package com.selvivex.hagelapp.data.model.local.prediction;

import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

public class ShortPrediction extends RealmObject {
    public Date dateUpdated;
    public Integer iconId;
    public Integer tempAverage;
    public String weatherText;

    public ShortPrediction(Prediction48H prediction48H) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // dateUpdated records when this object was built; nothing from the prediction's own time
        // is used.
        realmSet$dateUpdated(new Date());
        realmSet$iconId(prediction48H.getWettersymbol());
        // Math.round rounds half up toward positive infinity, so 12.5 becomes 13 and -2.5 becomes
        // -2. A null average temperature throws NullPointerException at doubleValue.
        realmSet$tempAverage((int) Math.round(prediction48H.getTempMittel().doubleValue()));
        realmSet$weatherText(prediction48H.getWettertext());
    }

    public String getTemperatureString() {
        // String concatenation of the boxed value: 13 gives "13°", and a null tempAverage gives
        // "null°".
        return realmGet$tempAverage() + "°";
    }

    public Date realmGet$dateUpdated() {
        return this.dateUpdated;
    }

    public Integer realmGet$iconId() {
        return this.iconId;
    }

    public Integer realmGet$tempAverage() {
        return this.tempAverage;
    }

    public String realmGet$weatherText() {
        return this.weatherText;
    }

    public void realmSet$dateUpdated(Date date) {
        this.dateUpdated = date;
    }

    public void realmSet$iconId(Integer iconId) {
        this.iconId = iconId;
    }

    public void realmSet$tempAverage(Integer tempAverage) {
        this.tempAverage = tempAverage;
    }

    public void realmSet$weatherText(String weatherText) {
        this.weatherText = weatherText;
    }

    /**
     * All four fields stay null.
     */
    public ShortPrediction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
