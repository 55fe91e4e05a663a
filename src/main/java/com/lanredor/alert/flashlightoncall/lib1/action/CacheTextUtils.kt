package com.lanredor.alert.flashlightoncall.lib1.action

import android.content.Context
import android.text.format.Time

class CacheTextUtils {
    /**
     * Utility method to truncate a string to a maximum length.
     */
    fun truncate(str: String, maxLength: Int): String {
        // The result can be up to three characters longer than maxLength; for example, "abcdef"
        // with 4 gives "abcd...".
        return if (str.length > maxLength) {
            str.substring(0, maxLength) + "..."
        } else {
            str
        }
    }

    fun getCacheDirPath(context: Context): String {
        return "/Android/data/" + context.packageName + "/cache/"
    }


    /**
     * Uses today's local date with hour and second set to zero, so the result is local midnight
     * plus the given number of minutes.
     */
    fun getMillisForDay(minute: Int): Long {
        val time = Time()
        time.setToNow()
        time.set(0, minute, 0, time.monthDay, time.month, time.year)
        return time.toMillis(false)
    }


    /**
     * Keeps the last count characters and returns shorter strings unchanged.
     */
    fun takeLast(inputString: String, count: Int): String {
        return if (inputString.length > count) {
            inputString.substring(inputString.length - count)
        } else {
            inputString
        }
    }

    fun isValid(data: String): Boolean {
        return false
    }
}
