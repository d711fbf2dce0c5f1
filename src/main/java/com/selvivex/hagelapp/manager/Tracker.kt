/*
 * Gates analytics events behind GDPR consent, sends them to the Smartlook instance and remembers
 * which ones went out. Callers pass an Event to the public trackEvent, which delegates to the
 * private name/properties overload. That overload checks consent through gdprManager, then the
 * name length. Only when it returns true is the event added to trackedEvents, which
 * hasTrackedEventType later searches. User identity and properties are written straight onto the
 * Smartlook user without any consent check, and each Event subtype fixes its name and builds its
 * properties when it is constructed.
 */
package com.selvivex.hagelapp.manager

import com.google.gson.annotations.SerializedName
import com.cyvazo.android.core.api.Smartlook
import com.cyvazo.android.core.api.model.Properties
import com.selvivex.hagelapp.data.model.remote.Property
import com.selvivex.hagelapp.injection.scope.PerApplication
import com.selvivex.hagelapp.ui.ScreenName
import timber.log.Timber

@PerApplication
class Tracker(
    val gdprManager: GDPRManager
) {

    /**
     * Holds only events that passed both checks, so events that were refused or disallowed never
     * count in hasTrackedEventType.
     */
    private val trackedEvents: MutableList<Event> = mutableListOf()

    /**
     * Returns whether the event was sent; for example, with consent given, a 201-character name
     * returns false and leaves trackedEvents unchanged.
     */
    fun trackEvent(event: Event): Boolean {
        val didTrackEvent = trackEvent(event.name, event.properties)
        if (didTrackEvent) {
            trackedEvents.add(event)
        }
        return didTrackEvent
    }

    /**
     * Consent is checked before length, so with tracking disabled even a short name logs the "not
     * allowed" message and returns false.
     */
    private fun trackEvent(eventName: String, properties: Properties? = null): Boolean = when {
        isTrackingEnabled() -> when {
            eventName.length <= MAX_LENGTH_NAME -> {
                Timber.d("Tracking event $eventName with properties: $properties")
                Smartlook.instance.trackEvent(eventName, properties)
                true
            }
            else -> {
                Timber.w("Could not track custom event - event name too long. Maximum Characters: $MAX_LENGTH_NAME")
                false
            }
        }
        else -> {
            Timber.d("Could not track event $eventName with properties: $properties, because Smartlook is not allowed.")
            false
        }
    }

    /**
     * Compares the exact runtime class, so passing the abstract LoginEvent class never matches;
     * only LoginSuccessful or LoginFailed can match.
     */
    fun <T : Event> hasTrackedEventType(eventClass: Class<T>): Boolean =
        trackedEvents
            .any { it.javaClass == eventClass }

    fun setUserId(userId: String) {
        Smartlook.instance.user.identifier = userId
    }

    /**
     * Replaces rather than merges: existing properties are cleared first, and each value is
     * trimmed before it is stored.
     */
    fun setUserProperties(properties: List<Property>) {
        Smartlook.instance.user.properties.run {
            clear()
            properties.forEach { property ->
                TrackerKt.putStringSafely(this, property.name, property.value.trim())
            }
        }
    }

    fun clearUserTrackingData() {
        Smartlook.instance.user.openNew()
    }

    /**
     * True as soon as any identifier has been set, for example by setUserId; properties are not
     * considered.
     */
    val isUserTrackingDataSet: Boolean
        get() = Smartlook.instance.user.identifier != null

    /**
     * Comparing with true makes a null or false consent value count as disabled.
     */
    fun isTrackingEnabled(): Boolean = gdprManager.isSmartlookAllowed == true

    companion object {
        const val MAX_LENGTH_NAME = 200
        const val MAX_LENGTH_MESSAGE = 5000
    }

    sealed class Event(open val name: String, open val properties: Properties? = null) {

        /**
         * The Screen entry is written into additionalProperties, or into a new Properties when
         * that is null, so subclasses can add entries of their own.
         */
        abstract class LoginEvent(
            override val name: String,
            open val screenName: ScreenName,
            private val additionalProperties: Properties? = null
        ) :
            Event(name, TrackerKt.putStringSafely(additionalProperties ?: Properties(), PROPERTY_NAME_SCREEN, screenName.smartLookName)) {
            class LoginSuccessful(override val screenName: ScreenName) : LoginEvent("loginErfolgreich", screenName)
            /**
             * The reason goes under the "Fehler" key, alongside the Screen entry added by
             * LoginEvent.
             */
            class LoginFailed(override val screenName: ScreenName, private val reason: String) : LoginEvent(
                "loginFehlgeschlagen",
                screenName,
                TrackerKt.putStringSafely(Properties(),
                    PROPERTY_NAME_REASON,
                    reason
                )
            ) {
                companion object {
                    const val PROPERTY_NAME_REASON = "Fehler"
                }
            }

            companion object {
                const val PROPERTY_NAME_SCREEN = "Screen"
            }
        }

        object PredictionDiagramToggled : Event("prognoseDiagrammAendern")
        object PlaceSelectedEvent : Event("ortAusgewaehlt")

        object RainRadarTimeSwitched : Event("niederschlagZeitswitcher")
        object RainRadarTimeBarPlayButtonSwitched : Event("niederschlagZeitrafferButton")

        /**
         * Properties start empty and get the chosen view type through TrackerKt.addViewType.
         */
        class PredictionViewTypeToggled(viewType: ViewType.Type) :
            Event("prognoseAnsichtAendern", TrackerKt.addViewType(Properties(), viewType)) {
            class ViewType {
                companion object {
                    internal const val PROPERTY_VIEWTYPE = "viewType"
                }

                enum class Type(val propertyValue: String) {
                    LIST("list"),
                    DETAIL("detail")
                }
            }
        }

        /**
         * The object passes no properties to Event, so it is sent with the name alone.
         */
        object PredictionTimePeriodChanged : Event("prognoseZeitraumAendern") {
            class TimePeriod {
                companion object {
                    internal const val PROPERTY_TIME_PERIOD = "timePeriod"
                }

                enum class Period(val propertyValue: String) {
                    TWO_DAYS("48 Stunden"),
                    TEN_DAYS("10 Tage")
                }
            }
        }

        object SessionStartedEvent : Event("Session Started")

        object EngagedAppUserEvent : Event("engagedAppUser") {
            const val TIME = 5000L
        }

        /**
         * The event name comes from the screen's smartLookOpenScreenName, and the properties are
         * passed through as given.
         */
        class ScreenShown(
            private val screenName: ScreenName,
            override val properties: Properties? = null,
        ) :
            Event(screenName.smartLookOpenScreenName, properties)

        /**
         * The message is stored under the "Errortext" key.
         */
        class ErrorEvent(val message: String) : Event("error", TrackerKt.putStringSafely(Properties(), PROPERTY_NAME_ERROR, message)) {
            companion object {
                internal const val PROPERTY_NAME_ERROR = "Errortext"
            }
        }

        /**
         * The Gson annotations map the JSON keys event_name and properties; each Property is
         * copied by name into a new Properties at construction, without trimming.
         */
        data class WebViewEvent(
            @SerializedName("event_name") override val name: String,
            @SerializedName("properties") val propertiesList: Array<Property>
        ) : Event(name, Properties().apply {
            propertiesList.forEach { TrackerKt.putStringSafely(this, it.name, it.value) }
        })
    }
}
