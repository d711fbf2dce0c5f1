/*
 * Checks the age limit for a stored full forecast: a place without one needs a fetch, and a
 * forecast stored 15.5 minutes ago does not, while one stored 16.5 minutes ago does. Both ages
 * straddle the limit by half a minute, so small clock drift during the run cannot flip either
 * result.
 */
package com.selvivex.hagelapp.manager;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** When the stored forecast is fetched again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class ForecastRefreshRulesTest {
    /**
     * Converts minutes to milliseconds before the current time, so 15.5 gives 930000 ms ago; the
     * cast drops any fraction of a millisecond.
     */
    private static Date minutesAgo(double minutes) {
        return new Date(System.currentTimeMillis() - (long) (minutes * 60_000));
    }

    @Test
    public void storedForecastIsFetchedAgainWhenMissingOrOlderThanFifteenMinutes() {
        LocalPlace place = new LocalPlace();
        assertEquals(true, PredictionUpdateManager.isFullPredictionUpdateNeeded(place));
        // The smallest response the constructor accepts here: the three lists present and empty.
        FullPrediction forecast = new FullPrediction(new Gson().fromJson("{'Prognose10T':[],'Prognose':[],'trendreport':[]}", PredictionResponse.class));
        place.setFullPrediction(forecast);
        forecast.dateUpdated = minutesAgo(15.5);
        assertEquals(false, PredictionUpdateManager.isFullPredictionUpdateNeeded(place));
        forecast.dateUpdated = minutesAgo(16.5);
        assertEquals(true, PredictionUpdateManager.isFullPredictionUpdateNeeded(place));
    }
}
