/*
 * Gson fills each constructor property from the JSON key named in its SerializedName annotation,
 * so property names differ from the wire keys. The companion object holds fixed string keys, kept
 * apart from the parsed values.
 */
package com.selvivex.hagelapp.data.model.remote

import com.google.gson.annotations.SerializedName

data class Config(
    @field:SerializedName("info_wetterradar") val infoPrecipitation5: String,
    @field:SerializedName("info_wetterradar_oeffentlich") val infoPrecipitation15: String,
    @field:SerializedName("url_schadensmeldung_angemeldet") val damage: String,
    @field:SerializedName("url_impressum") val masthead: String,
    @field:SerializedName("url_schadensmeldung_anonym") val damageAnonymous: String,
    @field:SerializedName("url_kennwort_vergessen") val forgotPassword: String,
    @field:SerializedName("url_landingpage") val landingPage: String,
    @field:SerializedName("url_video1") val explanationVideoUrl: String,
    @field:SerializedName("info_niederschlagswahrscheinlichkeit") val infoPrecipitationProbability: String
) {

    /**
     * Most constants are qualified with the package path, but LANDING_PAGE and DSGVO are short
     * bare strings, so any lookup must use these exact values.
     */
    companion object {
        const val DAMAGE = "com.selvivex.hagelapp.data.model.remote.config.damage"
        const val DAMAGE_ANON = "com.selvivex.hagelapp.data.model.remote.config.damage_anon"
        const val FORGOT_PW = "com.selvivex.hagelapp.data.model.remote.config.forgot_password"
        const val LANDING_PAGE = "landing_page"
        const val MASTHEAD = "com.selvivex.hagelapp.data.model.remote.config.masthead"
        const val INFO_PREC_5 = "com.selvivex.hagelapp.data.model.remote.config.info_5"
        const val INFO_PREC_15 = "com.selvivex.hagelapp.data.model.remote.config.info_15"
        const val INFO_PREC_PROB = "com.selvivex.hagelapp.data.model.remote.config.prec_prob"
        const val DSGVO = "static_dsgvo"
    }
}
