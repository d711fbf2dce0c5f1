package com.cyvazo.sdk.commmon.encoder

import com.cyvazo.sdk.common.encoder.model.VideoFrame

/**
 * This keeps the list reference, so size is read at invoke() time.
 */
class StartEncodingFrameCountLog(
    val frames: List<VideoFrame>
) : () -> String {

    override fun invoke(): String =
        "startEncoding: frameCount: ${frames.size}"

}
