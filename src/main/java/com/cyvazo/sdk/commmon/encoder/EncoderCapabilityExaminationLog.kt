/*
 * Builds a message that the named codec's capabilities are being examined, reading the name when
 * invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

class EncoderCapabilityExaminationLog(
    val codecInfo: MediaCodecInfo
) : () -> String {

    override fun invoke(): String =
        "Examining encoder capabilities: codecName = ${this.codecInfo.name}"

}
