/*
 * Builds a log message naming a codec skipped as blacklisted, reading the name only when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

class BlacklistedEncoderSkipLog(
    val codecInfo: MediaCodecInfo
) : () -> String {

    override fun invoke(): String =
        "Skipping blacklisted encoder: codecName = ${this.codecInfo.name}"

}
