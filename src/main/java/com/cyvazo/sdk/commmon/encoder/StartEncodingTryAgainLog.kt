/*
 * Constant message for a try-again-later output result; it includes no buffer index or timing.
 */
package com.cyvazo.sdk.commmon.encoder

object StartEncodingTryAgainLog : () -> String {

    override fun invoke(): String =
        "startEncoding outputBuffer: INFO_TRY_AGAIN_LATER"

}
