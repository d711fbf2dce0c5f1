package com.selvivex.hagelapp.manager;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.overlay.OverlayHolder;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;
import com.selvivex.hagelapp.injection.component.AppComponent;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** When the radar frames and the stored forecast are fetched again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class RadarForecastRefreshRulesTest {
    private static Date minutesAgo(double minutes) {
        return new Date(System.currentTimeMillis() - (long) (minutes * 60_000));
    }

    private static boolean reloads(String period, Date lastUpdated) {
        AppComponent app = HagelApp.Companion.getAppComponent();
        PrecipitationOverlayManager manager = new PrecipitationOverlayManager(ApplicationProvider.getApplicationContext(), app.hagelApi(), app.preferencesRepo());
        OverlayHolder holder = new OverlayHolder(1);
        holder.setLastUpdated(lastUpdated);
        ReflectionHelpers.setField(manager, period.equals("overlay_5min") ? "overlay5" : "overlay15", holder);
        return manager.shouldUpdateOverlay(false, period);
    }

    @Test
    public void radarFramesReloadAfterOneMinuteForFiveMinutesAndAfterFiveForQuarterHours() {
        assertEquals(false, reloads("overlay_5min", minutesAgo(1.5)));
        assertEquals(true, reloads("overlay_5min", minutesAgo(2.5)));
        assertEquals(false, reloads("overlay_15min", minutesAgo(5.5)));
        assertEquals(true, reloads("overlay_15min", minutesAgo(6.5)));
        assertEquals(true, reloads("overlay_15min", null));
    }

    @Test
    public void storedForecastIsFetchedAgainWhenMissingOrOlderThanFifteenMinutes() {
        LocalPlace place = new LocalPlace();
        assertEquals(true, PredictionUpdateManager.isFullPredictionUpdateNeeded(place));
        FullPrediction forecast = new FullPrediction(new Gson().fromJson("{'Prognose10T':[],'Prognose':[],'trendreport':[]}", PredictionResponse.class));
        place.setFullPrediction(forecast);
        forecast.dateUpdated = minutesAgo(15.5);
        assertEquals(false, PredictionUpdateManager.isFullPredictionUpdateNeeded(place));
        forecast.dateUpdated = minutesAgo(16.5);
        assertEquals(true, PredictionUpdateManager.isFullPredictionUpdateNeeded(place));
    }
}
