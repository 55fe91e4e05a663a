/*
 * Builds intents for picking an openable item of a given MIME type and for sharing plain text, and
 * offers trial-division primality and https image URL checks.
 */
package com.lanredor.alert.flashlightoncall.lib1.ac

import android.content.Intent
import java.util.regex.Pattern

object ActionTracker {
    fun createGetContentIntent(type: String): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType(type)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    fun createShareTextIntent(content: String): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return shareIntent
    }

    fun isPrime(n: Int): Boolean {
        if (n == 1) return false
        val start = 2;
        val end = n / 2 + 1
        // Trial division runs from 2 up to n/2, so 9 stops at 3 and gives false, while 2 leaves
        // the range empty and gives true.
        for (i in start until end) {
            if (n % i == 0) {
                return false
            }
        }
        return true
    }

    fun isImageUrl(url: String): Boolean {
        var matches = false

        try {
            // matches() needs the whole URL, so only https links ending in a lower-case listed
            // extension pass.
            val pattern = Pattern.compile("(https:\\/\\/.*\\.(?:png|jpg|gif|jpeg|bmp))")
            val matcher = pattern.matcher(url)
            matches = matcher.matches()
        } catch (e: Exception) {
        }

        return matches
    }
}
