package com.cyvazo.sdk.commmon.encoder

/**
 * Constant message marking the start of encoding, usable wherever a () -> String is expected.
 */
object StartEncodingLog : () -> String {

    override fun invoke(): String =
        "startEncoding"

}
