package com.cyvazo.sdk.commmon.encoder

/**
 * Constant message for a key-frame buffer; it carries no frame index or timestamp.
 */
object StartEncodingKeyFrameLog : () -> String {

    override fun invoke(): String =
        "startEncoding BUFFER_FLAG_KEY_FRAME"

}
