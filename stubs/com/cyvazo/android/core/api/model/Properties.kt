/* Stand-in: the analytics SDK's Properties (not served), written from the app's calls: named string values. */
package com.cyvazo.android.core.api.model

class Properties {

    private val values = LinkedHashMap<String, String>()

    fun putString(name: String, value: String?): Properties {
        if (value == null) values.remove(name) else values[name] = value
        return this
    }

    fun getString(name: String): String? = values[name]

    fun clear() {
        values.clear()
    }

    internal fun putAll(other: Properties): Properties {
        values.putAll(other.values)
        return this
    }

    override fun toString(): String = values.toString()
}
