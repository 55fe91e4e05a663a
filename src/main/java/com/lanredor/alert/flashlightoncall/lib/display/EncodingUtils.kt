/*
 * Converts text to Base64 and a packed Int to dotted IPv4 text.
 */
package com.lanredor.alert.flashlightoncall.lib.display

import android.util.Base64

object EncodingUtils {
    /**
     * With DEFAULT, the output has line breaks and ends in a newline.
     */
    fun base64Encode(text: String): String = Base64.encodeToString(
        text.toByteArray(Charsets.UTF_8),
        Base64.DEFAULT
    )

    fun intToIpAddress(ip: Int): String {
        return (ip and 0xff).toString() + "." +
               (ip shr 8 and 0xff) + "." +
               (ip shr 16 and 0xff) + "." +
               (ip shr 24 and 0xff)
    }
}
