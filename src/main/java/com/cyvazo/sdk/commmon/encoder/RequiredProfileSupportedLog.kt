/*
 * Fixed message that a required profile is supported; unlike its sibling messages, it names no
 * codec.
 */
package com.cyvazo.sdk.commmon.encoder

object RequiredProfileSupportedLog : () -> String {

    override fun invoke(): String =
        "Encoder  supports required profile"

}
