/*
 * Constant message for successful encoding, shared as a single stateless instance.
 */
package com.cyvazo.sdk.commmon.encoder

object StartEncodingSuccessLog : () -> String {

    override fun invoke(): String =
        "startEncoding was successful"

}
