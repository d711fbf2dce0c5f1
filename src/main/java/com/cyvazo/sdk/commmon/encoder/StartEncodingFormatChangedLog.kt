/*
 * Constant message for an output-format-changed result; one shared object serves every call.
 */
package com.cyvazo.sdk.commmon.encoder

object StartEncodingFormatChangedLog : () -> String {

    override fun invoke(): String =
        "startEncoding outputBuffer: INFO_OUTPUT_FORMAT_CHANGED"

}
