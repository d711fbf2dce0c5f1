/*
 * Reads the list size at invoke time, so the count reflects the list when the message is built.
 */
package com.cyvazo.sdk.commmon.encoder

class StartEncodingFrameCountLog(
    val frames: List<*>
) : () -> String {

    override fun invoke(): String =
        "startEncoding: frameCount: ${frames.size}"

}
