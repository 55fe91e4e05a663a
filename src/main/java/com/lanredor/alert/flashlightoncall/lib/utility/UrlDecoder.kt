/*
 * Percent-decodes a string with the named charset and returns an empty string if decoding throws,
 * such as for an unsupported charset.
 */
package com.lanredor.alert.flashlightoncall.lib.utility

import java.net.URLDecoder

class UrlDecoder {

    public fun decodeUrl(str: String, enc: String):String {
        try {
            return URLDecoder.decode(str, enc)
        } catch (ex: Exception) {
        }
        return ""
    }
}
