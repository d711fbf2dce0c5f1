/* Stand-in: the analytics SDK's entry point (not served), written from the app's calls: records the user's identifier and properties and every tracked event; sends nothing. */
package com.cyvazo.android.core.api

import com.cyvazo.android.core.api.model.Properties

class Smartlook private constructor() {

    /** An event as it was tracked, with a copy of its properties. */
    class Event(val name: String, val properties: Properties?)

    class User internal constructor() {
        var identifier: String? = null
        val properties = Properties()

        /** Starts a new, anonymous user: identifier and properties are dropped. */
        fun openNew() {
            identifier = null
            properties.clear()
        }
    }

    val user = User()

    /** Every tracked event, oldest first. */
    val trackedEvents: MutableList<Event> = mutableListOf()

    fun trackEvent(name: String, properties: Properties?) {
        trackedEvents.add(Event(name, properties?.let { Properties().putAll(it) }))
    }

    companion object {
        @JvmStatic
        val instance = Smartlook()
    }
}
