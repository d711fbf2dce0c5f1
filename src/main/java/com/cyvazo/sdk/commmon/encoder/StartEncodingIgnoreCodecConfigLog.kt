/*
 * Constant message for skipping a buffer flagged as codec config; the singleton holds no state.
 */
package com.cyvazo.sdk.commmon.encoder

object StartEncodingIgnoreCodecConfigLog : () -> String {

    override fun invoke(): String =
        "startEncoding Ignoring BUFFER_FLAG_CODEC_CONFIG"

}
