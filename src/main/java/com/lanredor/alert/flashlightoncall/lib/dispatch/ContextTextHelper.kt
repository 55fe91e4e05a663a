/*
 * Stateless helpers for display density, character-width conversion, conditional URL encoding and
 * linear interpolation; each is used on its own.
 */
package com.lanredor.alert.flashlightoncall.lib.dispatch

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import java.net.URLEncoder

object ContextTextHelper {

    fun getDensity(context: Context): Float {
        val resources: Resources = context.resources
        val metrics = resources.displayMetrics
        return metrics.density
    }

    fun toFullWidth(s: String): String {
        val chars = s.toCharArray()
        val n = chars.size
        for (i in 0 until n) {
            // A space maps to the ideographic space, and '!' through '~' shift by 65248 into the
            // full-width block, so 'A' (0x41) becomes 0xFF21; all other characters stay as they
            // are.
            if (chars[i] == ' ') {
                chars[i] = '\u3000'
            } else if (chars[i] in '!'..'~') {
                chars[i] = chars[i] + 65248
            } else {
                chars[i] = chars[i]
            }
        }
        return String(chars)
    }

    fun encodeNonAscii(text: String, fallback: String): String {
        var result = text
        if (!TextUtils.isEmpty(text)){
            // A UTF-8 byte count that differs from the char count means some character is outside
            // ASCII; pure ASCII text is returned unencoded.
            val length = text.toByteArray(charset("UTF-8")).size
            if (length != text.length) {
                try {
                    result = URLEncoder.encode(text, "UTF-8")
                } catch (ex: Exception) {
                    result = fallback
                }
            }
        }
        return result
    }

    fun lerp(start: Float, end: Float, fraction: Float): Float {
        return start + fraction * (end - start)
    }
}
