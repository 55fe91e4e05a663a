/*
 * Stateless helpers for small string transforms and checks, a Long clamp, and the current day's
 * midnight in millis; no method depends on another or on shared state.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2

import android.text.TextUtils
import android.text.format.Time

object TextFormatter {

    fun maskPhoneNumber(aPhoneNum: String): String {
        if (TextUtils.isEmpty(aPhoneNum))
            return aPhoneNum
        else if (aPhoneNum.length < 12)
            return aPhoneNum
        // Only strings of 12 or more characters get here, and indices 0-2 and 7-10 are kept, so
        // "123456789012" becomes "123****8901" and anything after index 10 is dropped.
        val before3 = aPhoneNum.substring(0, 3)
        val after4 = aPhoneNum.substring(7, 11)
        return "$before3****$after4"
    }

    fun containsUppercase(text: String): Boolean {
        if (text.length == 0) return false
        var i = 0
        val n = text.length
        while (i < n) {
            if (Character.isUpperCase(text.get(i))) return true
            i++
        }
        return false
    }

    fun clamp(value: Long, min: Long, max: Long): Long {
        var v = value
        if (min > v) v = min
        return if (max <= v) max else v
    }

    fun lastChars(str: String, count: Int): String {
        if (count < 0) return ""
        return if (str.length > count) str.substring(str.length - count) else str
    }

    fun getTimeMillis(ignoreDst: Boolean): Long {
        // Zeroing the clock fields of now in the device zone yields today's local midnight, and
        // ignoreDst is passed straight to toMillis.
        val timeDetails = Time(Time.getCurrentTimezone())
        timeDetails.setToNow()
        timeDetails.hour = 0
        timeDetails.minute = 0
        timeDetails.second = 0
        return timeDetails.toMillis(ignoreDst)
    }

    fun decapitalize(str: String): String {
        if (str.length != 0) {
            val s = StringBuilder(str.length).append(Character.toLowerCase(str[0]))
            return s.append(str.substring(1)).toString()
        } else {
            return str
        }
    }

}
