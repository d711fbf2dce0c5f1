/*
 * Builds a message embedding the exception's toString, which gives its class name and message.
 */
package com.cyvazo.sdk.commmon.encoder

class StartEncodingFailureLog(
    val exception: Exception
) : () -> String {

    override fun invoke(): String =
        "startEncoding failed with $exception"

}
