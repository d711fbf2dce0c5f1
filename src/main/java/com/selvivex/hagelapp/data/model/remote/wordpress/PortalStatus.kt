/*
 * Gson deserialization target for a status entry: a title, a subtext and a from/to window, all
 * kept as nullable raw strings.
 */
package com.selvivex.hagelapp.data.model.remote.wordpress

import com.google.gson.annotations.SerializedName

data class PortalStatus(
        val title: String?,
        val subtext: String?,
        @SerializedName("datetime_from")
        val datetimeFrom: String?,
        @SerializedName("datetime_to")
        val datetimeTo: String?
)
