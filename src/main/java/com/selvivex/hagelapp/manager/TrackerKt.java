package com.selvivex.hagelapp.manager;

import com.cyvazo.android.core.api.model.Properties;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class TrackerKt {

    /**
     * Puts the value into the properties unless the name exceeds 200 characters.
     * The value is cut to at most 5000 characters.
     */
    public static final Properties putStringSafely(final Properties properties, final String name, final String value) {
        // A name of exactly 200 characters is still accepted.
        if (name.length() > Tracker.MAX_LENGTH_NAME) {
            Timber.w(
                "Could not put string to properties - property name too long. Maximum Characters: " + Tracker.MAX_LENGTH_NAME
            );
            // Callers get null, not the unchanged properties, so chained calls must handle null.
            return null;
        } else {

            // Logs the full value, before it is cut to 5000 characters.
            Timber.d(
                "Put string safely to properties. name: " + name + " | value: " + value);
            return properties
                .putString(
                    name,
                    StringsKt.take(value, Tracker.MAX_LENGTH_MESSAGE));
        }
    }

    /**
     * Maps the view type to {@link Properties}.
     */
    public static final Properties addViewType(final Properties properties,
            final Tracker.Event.PredictionViewTypeToggled.ViewType.Type viewType) {
        return putStringSafely(properties, "viewType", viewType.getPropertyValue());
    }

    /**
     * Maps the selected time period value to {@link Properties}.
     */
    public static final Properties addTimePeriod(final Properties properties,
            final Tracker.Event.PredictionTimePeriodChanged.TimePeriod.Period period) {
        return putStringSafely(properties, "timePeriod", period.getPropertyValue());
    }
}
