/* Stand-in: consent SDK form data, written from the app's calls: everything the consent form shows (the version and services the app passes are not kept: nothing reads them). */
package com.cyvazo.consentsdk.data

class ConsentFormData(
    version: Int,
    val title: ConsentText,
    val description: ConsentText,
    val confirmAllButtonText: String,
    val confirmSelectionButtonText: String,
    val imprint: DisplayLink,
    val privacyPolicy: DisplayLink,
    val items: Array<ConsentFormItem>,
    services: Array<Service>
)
