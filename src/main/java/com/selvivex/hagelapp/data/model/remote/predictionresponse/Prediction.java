/*
 * Declares one forecast entry as a set of nullable String, Integer and Double values, each with a
 * getter and setter, plus derived display helpers. The default methods forward to static helpers
 * in DefaultImpls, which read the entry only through its getters. An implementor therefore
 * supplies the getters and setters, hasAnyNS, the three PrecipitationProbabilityAbove objects and
 * the period text resource. PrecipitationProbabilityAbove pairs a probability in percent with a
 * text resource and derives the alpha and label used to draw it.
 */
package com.selvivex.hagelapp.data.model.remote.predictionresponse;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.selvivex.hagelapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Prediction {
    @Nullable
    String getTag();

    void setTag(@Nullable String s);

    @Nullable
    Integer getWettersymbol();

    void setWettersymbol(@Nullable Integer n);

    @Nullable
    String getWettertext();

    void setWettertext(@Nullable String s);

    @Nullable
    Integer getNSWahrscheinlichkeitUeber0mm();

    void setNSWahrscheinlichkeitUeber0mm(@Nullable Integer n);

    @Nullable
    Integer getNSWahrscheinlichkeitUeber10mm();

    void setNSWahrscheinlichkeitUeber10mm(@Nullable Integer n);

    @Nullable
    Double getNiederschlag();

    void setNiederschlag(@Nullable Double n);

    @Nullable
    Double getTempMin();

    void setTempMin(@Nullable Double n);

    @Nullable
    Double getTempMax();

    void setTempMax(@Nullable Double n);

    @Nullable
    Double getTempMittel();

    void setTempMittel(@Nullable Double n);

    @Nullable
    Double getBodentemperatur();

    void setBodentemperatur(@Nullable Double n);

    @Nullable
    Integer getWindMax();

    void setWindMax(@Nullable Integer n);

    @Nullable
    Integer getWindMittel();

    void setWindMittel(@Nullable Integer n);

    @Nullable
    Integer getWindrichtungsymbol();

    void setWindrichtungsymbol(@Nullable Integer integer);

    /**
     * Returns null when getWindrichtungsymbol is null; otherwise returns the localized compass
     * name nearest to that value.
     */
    @Nullable
    default String windRichtungsText(@NotNull Resources res) { return DefaultImpls.windRichtungsText(this, res); }

    @Nullable
    Integer getWarnungNiederschlag();

    void setWarnungNiederschlag(@Nullable Integer integer);

    @Nullable
    Integer getWarnungGewitter();

    void setWarnungGewitter(@Nullable Integer integer);

    @Nullable
    Integer getWarnungWind();

    void setWarnungWind(@Nullable Integer integer);

    @Nullable
    Integer getWarnungFrost();

    void setWarnungFrost(@Nullable Integer integer);

    @NotNull
    PrecipitationProbabilityAbove getPrecipitationProbabilityAbove1();

    @NotNull
    PrecipitationProbabilityAbove getPrecipitationProbabilityAbove2();

    @NotNull
    PrecipitationProbabilityAbove getPrecipitationProbabilityAbove3();

    @StringRes
    int getPrecipitationPeriodText();

    @Nullable
    String getVerdunstungText();

    void setVerdunstungText(@Nullable String s);

    /**
     * Has no default implementation, unlike the wind and temperature checks, so each implementor
     * must provide it.
     */
    boolean hasAnyNS();

    default boolean hasAnyWind() { return DefaultImpls.hasAnyWind(this); }

    default boolean hasAnyTemps() { return DefaultImpls.hasAnyTemps(this); }

    default boolean displayBodenFrost() { return DefaultImpls.displayBodenFrost(this); }

    final class DefaultImpls {
        public static String windRichtungsText(Prediction prediction, Resources resources) {
            // Order matters: index i stands for the sector centred on i × 45 degrees, starting at
            // north and going clockwise.
            String array[] = {
                    resources.getString(R.string.prediction_north),
                    resources.getString(R.string.prediction_north_east),
                    resources.getString(R.string.prediction_east),
                    resources.getString(R.string.prediction_south_east),
                    resources.getString(R.string.prediction_south),
                    resources.getString(R.string.prediction_south_west),
                    resources.getString(R.string.prediction_west),
                    resources.getString(R.string.prediction_north_west)
            };
            Integer n = prediction.getWindrichtungsymbol();
            if (n != null) {
                int v = n;
                // Rounds the direction in degrees to the nearest of eight 45° compass sectors
                int i = (int) Math.round((double) (v % 360) / 45);
                // The modulo folds a rounded 8 back to north: 350 gives 350 / 45 ≈ 7.78, which
                // rounds to 8 and so to index 0, while 100 gives about 2.22, index 2, east.
                String s = array[i % 8];
                return s;
            }
            return null;
        }

        /**
         * True when getTempMittel or getBodentemperatur is non-null; getTempMin and getTempMax are
         * not checked.
         */
        public static boolean hasAnyTemps(Prediction prediction) {
            return prediction.getTempMittel() != null || prediction.getBodentemperatur() != null;
        }

        /**
         * True when any one of getWindMax, getWindMittel or getWindrichtungsymbol is non-null.
         */
        public static boolean hasAnyWind(Prediction prediction) {
            return prediction.getWindMax() != null || prediction.getWindMittel() != null || prediction.getWindrichtungsymbol() != null;
        }

        /**
         * True only for a known getBodentemperatur at or below zero, so -0.5 and 0.0 give true
         * while null or 0.1 gives false.
         */
        public static boolean displayBodenFrost(Prediction prediction) {
            Double degrees = prediction.getBodentemperatur();
            return degrees != null && degrees.doubleValue() <= (double) 0;
        }
    }

    /**
     * Immutable pairing of a precipitation probability in percent with a description string
     * resource; the drawable is always the same resource, set by the constructor.
     */
    final class PrecipitationProbabilityAbove {
        private final Integer probability;
        private final int descriptionTextRes;
        private final int drawableRes;

        public PrecipitationProbabilityAbove(Integer probability, int descriptionTextRes) {
            this.probability = probability;
            this.descriptionTextRes = descriptionTextRes;
            this.drawableRes = R.drawable.ic_rain_100;
        }

        /**
         * A null probability counts as 0, so null gives 0.0 and 40 gives 40 / 100 = 0.4.
         */
        public final float getDisplayAlpha() {
            Integer probability = this.probability;
            int intValue = probability == null ? 0 : probability.intValue();
            return ((float) intValue) / 100.0f;
        }

        public final int getDisplayAlphaRgb() {
            // Truncates rather than rounds: 40 gives 0.4 × 255 = 102, and 33 gives 0.33 × 255 ≈
            // 84.15, returned as 84.
            return (int) (getDisplayAlpha() * 255.0f);
        }

        public final Integer getProbability() {
            return this.probability;
        }

        public final int getDescriptionTextRes() {
            return this.descriptionTextRes;
        }

        public final int getDrawableRes() {
            return this.drawableRes;
        }

        /**
         * Number and percent text are joined with a space. A null probability gives an empty
         * text.
         */
        public final String precipitationProbabilityAboveText(Resources resources) {
            // For 30 the result is 30 followed by a space and the localized percent string.
            Integer probability = this.probability;
            if (probability == null) {
                return "";
            }
            String percent = resources.getString(R.string.prediction_percent);
            return probability + " " + percent;
        }
    }
}
