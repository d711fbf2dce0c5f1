/*
 * Gson shape of one consent service: its name and the consent keys it requires.
 */
package com.selvivex.hagelapp.data.model.remote.consent

import com.google.gson.annotations.SerializedName

data class ServiceRaw(
    val name: String,
    @SerializedName("required_consent_keys") val requiredConsentKeys: Array<String>
)
