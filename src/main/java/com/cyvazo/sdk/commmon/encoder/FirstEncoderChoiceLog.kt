/*
 * Builds a message naming the codec picked as the first encoder choice, when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

class FirstEncoderChoiceLog(
    val codecInfo: MediaCodecInfo
) : () -> String {

    override fun invoke(): String =
        "First encoder choice: codecName = ${this.codecInfo.name}"

}
