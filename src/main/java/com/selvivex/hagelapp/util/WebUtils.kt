/*
 * Normalizes accepted-type lists from a web page into MIME types known to Android's MimeTypeMap,
 * and loads URLs with optional extra headers.
 */
package com.selvivex.hagelapp.util

import android.webkit.MimeTypeMap
import android.webkit.WebView

fun extractValidMimeTypes(mimeTypes: Array<String>): List<String> {
    val validMimeTypes = ArrayList<String>()
    // A single comma-joined entry such as ".pdf, image/png" is split, and each part is trimmed.
    // Types are added once, in first-seen order, so that example yields application/pdf, then
    // image/png.
    val mimeTypeList = if (mimeTypes.size == 1 && mimeTypes[0].contains(",")) {
        listOf(*mimeTypes[0].split(",").toTypedArray())
    } else {
        listOf(*mimeTypes)
    }
    val mimeTypeMap = MimeTypeMap.getSingleton()
    for (mime in mimeTypeList) {
        if (mime.trim { it <= ' ' }.startsWith(".")) {
            // a leading dot marks a file extension, which is mapped to its MIME type
            val mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(
                mime.trim { it <= ' ' }.substring(1, mime.trim { it <= ' ' }.length)
            )
            if (mimeTypeFromExtension != null && !validMimeTypes.contains(mimeTypeFromExtension)) {
                validMimeTypes.add(mimeTypeFromExtension)
            }
        } else if (mimeTypeMap.getExtensionFromMimeType(mime.trim { it <= ' ' }) != null && !validMimeTypes.contains(mime.trim { it <= ' ' })) {
            validMimeTypes.add(mime.trim { it <= ' ' })
        }
    }
    return validMimeTypes
}

fun WebView.loadUrl(url: String, additionalHttpHeaders: HashMap<String, String>? = null) {
    // Both calls resolve to WebView's own overloads, because members win over extensions, so this
    // never recurses.
    additionalHttpHeaders?.let { loadUrl(url, it) } ?: loadUrl(url)
}
