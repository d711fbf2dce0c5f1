/* Stand-in: consent SDK form item, written from the app's calls: one consent the user can give (required ones cannot be refused). */
package com.cyvazo.consentsdk.data

class ConsentFormItem(
    val consentKey: String,
    val required: Boolean,
    val description: ConsentText,
    val link: String?,
    val preselected: Boolean
)
