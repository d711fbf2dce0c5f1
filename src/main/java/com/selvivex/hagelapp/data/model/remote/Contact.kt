/*
 * Contact record parsed from JSON; picture and emailaddress are remapped to new property names,
 * and the helpers treat an empty string as a missing value.
 */
package com.selvivex.hagelapp.data.model.remote

import com.google.gson.annotations.SerializedName

data class Contact(
    val role: String,
    val zip: Int,
    val location: String,
    @field:SerializedName("picture") val pictureURL: String,
    val phone: String,
    @field:SerializedName("emailaddress") val emailAddress: String,
    val contenttitle: String,
    val street: String,
    val fax: String,
    val name: String,
    val mobile: String
) {

    /**
     * zip is an Int, so leading zeros are lost. A street of "Main St 1", zip 1067 and location
     * "Town" gives "Main St 1\n1067 Town".
     */
    val fullAddress: String
        get() = "$street\n$zip $location"

    /**
     * Only the empty string counts as absent; a field holding just spaces still returns true.
     */
    fun hasFax() = fax.isNotEmpty()

    fun hasMail() = emailAddress.isNotEmpty()

    fun hasMobile() = mobile.isNotEmpty()

    fun hasName() = name.isNotEmpty()

    fun hasPhone() = phone.isNotEmpty()

    /**
     * apiName holds the role text; the role property stays a raw String and is not converted to
     * this enum here.
     */
    enum class Role(val apiName: String) {
        ADVISOR("Berater"),
        REGION_MANAGER("Landesleiter"),
        HEADQUARTERS("Versicherungsverein auf Gegenseitigkeit")
    }
}
