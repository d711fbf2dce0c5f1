package com.selvivex.hagelapp.data.model.remote

import e6.b_2

/**
 * Only content is non-null. Callers must handle contentString, fileName and uid being null.
 */
data class HagelFileResponse(
    @field:b_2("inhalt") val content :String,
    @field:b_2("inhaltString") val contentString: String?,
    val fileName: String?,
    val uid: String?
)
