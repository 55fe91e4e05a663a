/*
 * Formats colors as hex text and checks whether a string parses as a URL.
 */
package com.lanredor.alert.flashlightoncall.lib.events

import java.net.URL

object StringUtils {
    fun formatColor(color: Int, shortForm: Boolean, withHash: Boolean): String {
        val result = if (shortForm) {
            // The short form keeps every bit and space-pads to width 4, so 0xFF112233 gives
            // "FF112233", while the long form masks to "112233".
            String.format("%4X", color)
        } else {
            String.format("%06X", 0xFFFFFF and color)
        }
        return if (withHash) "#$result" else result
    }

    fun isValidUrl(url: String): Boolean = try {
        // Only syntax and a known protocol are checked, with no network access.
        URL(url)
        true
    } catch (e: Exception) {
        false
    }
}
