/* Stand-in: consent SDK text (the SDK is not served), written from the app's calls: a styled text shown in the consent form. */
package com.cyvazo.consentsdk.data

import android.text.Spanned

class ConsentText(val text: CharSequence)

fun Spanned.toConsentText(): ConsentText = ConsentText(this)
