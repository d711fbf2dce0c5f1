/*
 * Declares the app's preference keys and the accessors for map display, prediction chart and list
 * settings, login tokens and data left by an earlier app. A few settings also have Observable
 * getters so that callers can react to changes. Every key appears twice with identical text: once
 * as an interface constant and once in the nested Companion, whose single instance is exposed as
 * COMPANION.
 */
package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.manager.ChartManager;

import io.reactivex.Observable;

public interface PreferencesRepo {
    /**
     * These strings are the names under which values are stored, so changing one means reads no
     * longer find values saved under the old name.
     */
    String KEY_TOKEN = "token";
    String KEY_REFRESHTOKEN = "refreshtoken";
    String KEY_ONBOARDING = "onboarding";
    String KEY_PRED_TIMEPERIOD_SHORT = "timeperiodpred";
    String KEY_PRED_IS_WIND_SELECTED = "iswindselected";
    String KEY_PRED_CHART_TYPE = "charttype";
    String KEY_PRED_CHART_TYPE_10 = "charttype10";
    String KEY_PRED_CHART_TYPE_48 = "charttype48";
    String KEY_SHOW_PREDICTION_AS_LIST = "showpredictionaslist";
    String KEY_MAP_TIMEPERIOD_LONG = "timeperiodmap";
    String KEY_MAP_OVERLAY_VISIBILITY = "overlayvisible";
    String KEY_MAP_UI_VISIBILITY = "uivisible";
    String KEY_MAP_PLAYING = "timebarplaying";

    /**
     * Points at the Companion's only instance; its private constructor prevents any other instance
     * from being created.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    boolean getUiVisibility();

    void setUiVisibility(boolean visibility);

    boolean getGroundOverlayVisibility();

    void setGroundOverlayVisibility(boolean visibility);

    boolean getTimePeriodLongMap();

    void setTimePeriodLongMap(boolean longPeriod);

    boolean getTimePeriodShortPrediction();

    /**
     * Observable variants exist only for the short time period, wind selection, list display and
     * login state.
     */
    Observable<Boolean> getTimePeriodShortPredictionObservable();

    void setTimePeriodShortPrediction(boolean isShort);

    ChartManager.ChartType getChartTypeFor10();

    void setChartTypeFor10(ChartManager.ChartType chartType);

    ChartManager.ChartType getChartTypeFor48();

    void setChartTypeFor48(ChartManager.ChartType chartType);

    boolean isWindSelected();

    Observable<Boolean> isWindSelectedObservable();

    void setWindSelected(boolean isWindSelected);

    boolean getShowPredictionAsList();

    Observable<Boolean> getShowPredictionAsListObservable();

    void setShowPredictionAsList(boolean asList);

    boolean isTimeBarPlaying();

    void setTimeBarPlaying(boolean asList);

    boolean isLoggedIn();

    Observable<Boolean> isLoggedInObservable();

    /**
     * Tokens are stored separately from the username and password taken by logIn.
     */
    void setToken(String tokenArg);

    String getToken();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    /**
     * These getters and deletePrefsOfOldApp cover values saved by the earlier app.
     */
    boolean isLoggedInInOldApp();

    String getUsernameInOldApp();

    String getPasswordInOldApp();

    boolean isOnBoardingDone();

    void setOnBoardingDone();

    void deletePrefsOfOldApp();

    void logIn(String username, String password);

    void logOut();

    /**
     * Repeats each interface key with the same value; editing one copy without the other would
     * make code using COMPANION read a different name than code using the interface constant.
     */
    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public static final String KEY_TOKEN = "token";
        public static final String KEY_REFRESHTOKEN = "refreshtoken";
        public static final String KEY_ONBOARDING = "onboarding";
        public static final String KEY_PRED_TIMEPERIOD_SHORT = "timeperiodpred";
        public static final String KEY_PRED_IS_WIND_SELECTED = "iswindselected";
        public static final String KEY_PRED_CHART_TYPE = "charttype";
        public static final String KEY_PRED_CHART_TYPE_10 = "charttype10";
        public static final String KEY_PRED_CHART_TYPE_48 = "charttype48";
        public static final String KEY_SHOW_PREDICTION_AS_LIST = "showpredictionaslist";
        public static final String KEY_MAP_TIMEPERIOD_LONG = "timeperiodmap";
        public static final String KEY_MAP_OVERLAY_VISIBILITY = "overlayvisible";
        public static final String KEY_MAP_UI_VISIBILITY = "uivisible";
        public static final String KEY_MAP_PLAYING = "timebarplaying";
    }
}
