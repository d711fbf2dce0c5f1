/*
 * Gson target for the user profile reply: German JSON keys are mapped onto English property names,
 * alongside a list of Property entries read from the "smartlook" key.
 */
package com.selvivex.hagelapp.data.model.remote

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(
    val data: UserProfileResponseData,
    @SerializedName("smartlook") val smartlookData: List<Property>
){
    class UserProfileResponseData(
        @SerializedName("personennummer") val personalIdNumber: Int,
        @SerializedName("nachname") val lastName: String,
        @SerializedName("userid") val userId: String,
        @SerializedName("username") val userName: String,
        @SerializedName("vorname") val firstName: String,
        val email: String
    )
}
