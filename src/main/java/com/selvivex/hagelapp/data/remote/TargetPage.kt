/*
 * Closed set of parcelable destinations. Each one pairs a fixed page-name string with a string
 * resource for its display label, and the header name is shared through the companion.
 */
package com.selvivex.hagelapp.data.remote

import android.os.Parcelable

import androidx.annotation.StringRes

import com.selvivex.hagelapp.R

import kotlinx.parcelize.Parcelize

sealed class TargetPage(val pageName: String,
                        @StringRes val displayName: Int
) : Parcelable {
    /**
     * Testing has an empty page name, unlike every other entry.
     */
    @Parcelize
    object Testing : TargetPage("", R.string.landing_page)
    @Parcelize
    object DamageReport : TargetPage("Schadensmeldung", R.string.my_hv_menu_item_damage_report)
    @Parcelize
    object Documents : TargetPage("Dokumente", R.string.my_hv_menu_item_documents)
    @Parcelize
    object Policies : TargetPage("Polizzen", R.string.my_hv_menu_item_policy_overview)
    @Parcelize
    object DamageState : TargetPage("Schadenstatus", R.string.my_hv_menu_item_damage_state)
    @Parcelize
    object Analysis : TargetPage("Analyse", R.string.analysis_title)

    companion object {
        /**
         * Being const, the value can be used in annotation arguments such as Retrofit header
         * annotations.
         */
        const val HTTP_HEADER_NAME = "x-hagel-target-page"
    }
}
