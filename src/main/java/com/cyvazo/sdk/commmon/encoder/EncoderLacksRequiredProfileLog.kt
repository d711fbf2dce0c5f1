/*
 * Builds a message that the named codec lacks the required profile, without naming the profile
 * itself.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

class EncoderLacksRequiredProfileLog(
    val codecInfo: MediaCodecInfo
) : () -> String {

    override fun invoke(): String =
        "Encoder ${this.codecInfo.name} does NOT support required profile"

}
