/*
 * Builds a message naming the codec picked as the preferred encoder choice, when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

class PreferredEncoderChoiceLog(
    val codecInfo: MediaCodecInfo
) : () -> String {

    override fun invoke(): String =
        "Preferred encoder choice is: codecName = ${this.codecInfo.name}"

}
