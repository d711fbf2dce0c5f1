/* Stand-in: consent SDK form data, written from the app's calls: everything the consent form shows, and the services its answers allow. */
package com.cyvazo.consentsdk.data

class ConsentFormData(
    val version: Int,
    val title: ConsentText,
    val description: ConsentText,
    val confirmAllButtonText: String,
    val confirmSelectionButtonText: String,
    val imprint: DisplayLink,
    val privacyPolicy: DisplayLink,
    val items: Array<ConsentFormItem>,
    val services: Array<Service>
)
