/*
 * Builds a message with a frame index and a buffer's presentation time in microseconds.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodec
import kotlin.jvm.internal.Ref

class StartEncodingRenderingFrameLog(
    val frameIndex: Ref.IntRef,
    val bufferInfo: MediaCodec.BufferInfo
) : () -> String {

    /**
     * Both values are read here, so later changes to the shared ref or info appear.
     */
    override fun invoke(): String =
        "startEncoding rendering frame: ${frameIndex.element}, presentationTimeUs ${bufferInfo.presentationTimeUs}"

}
