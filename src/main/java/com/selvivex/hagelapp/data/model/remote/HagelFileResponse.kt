/*
 * File payload: the JSON keys inhalt and inhaltString map to content and contentString, and only
 * content is non-null.
 */
package com.selvivex.hagelapp.data.model.remote

import com.google.gson.annotations.SerializedName

data class HagelFileResponse(
    @field:SerializedName("inhalt") val content :String,
    @field:SerializedName("inhaltString") val contentString: String?,
    val fileName: String?,
    val uid: String?
)
