/*
 * Stateless helpers for a screen-width check, finding a character not in a set, and a ratio
 * guarded against non-positive inputs.
 */
package com.lanredor.alert.flashlightoncall.lib.utility

import android.content.Context

class CharSearchHelper {

    /**
     * 是否为宽屏
     */
    fun isWideScreen(context: Context): Boolean {
        return context.getResources().getConfiguration().screenWidthDp >= 600
    }

    fun indexOfFirstMissing(str: String, searchChars: String): Int {
        if (str.length == 0 || searchChars.length == 0) return -1
        var i = 0
        val n: Int = str.length
        while (i < n) {
            // For "abc" checked against "ab", 'c' at index 2 is the first missing character, so 2
            // is returned.
            if (searchChars.indexOf(str[i]) < 0) return i
            i++
        }
        return -1
    }

    fun safeRatio(numerator: Int, denominator: Int): Double {
        if (denominator <= 0) return 0.0
        return if (numerator <= 0) 0.0 else 1.0 * numerator / denominator
    }

}
