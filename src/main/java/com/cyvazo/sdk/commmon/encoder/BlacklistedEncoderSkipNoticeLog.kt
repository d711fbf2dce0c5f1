/*
 * Produces the same message text as BlacklistedEncoderSkipLog, built from the codec name on each
 * invoke.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

class BlacklistedEncoderSkipNoticeLog(
    val codecInfo: MediaCodecInfo
) : () -> String {

    override fun invoke(): String =
        "Skipping blacklisted encoder: codecName = ${this.codecInfo.name}"

}
