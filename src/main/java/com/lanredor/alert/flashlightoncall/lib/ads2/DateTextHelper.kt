/*
 * Turns a timestamp into the given prefix plus one fixed character chosen by its weekday, and cuts
 * long strings down to 19 characters; the two methods share no state.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2

import android.text.TextUtils
import java.util.Calendar

class DateTextHelper {


    fun appendWeekday(time: Long, prefix: String): String {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)
        calendar.firstDayOfWeek = Calendar.SUNDAY

        var ret = prefix
        // DAY_OF_WEEK is read in the device's default time zone, and the firstDayOfWeek set above
        // does not change the value returned.
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> ret = "$prefix\u65E5"
            Calendar.MONDAY -> ret = "$prefix\u4E00"
            Calendar.TUESDAY -> ret = "$prefix\u4E8C"
            Calendar.WEDNESDAY -> ret = "$prefix\u4E09"
            Calendar.THURSDAY -> ret = "$prefix\u56DB"
            Calendar.FRIDAY -> ret = "$prefix\u4E94"
            Calendar.SATURDAY -> ret = "$prefix\u516D"
        }
        return ret
    }

    fun truncate(originalString: String): String {
        if (TextUtils.isEmpty(originalString)) {
            return ""
        }
        if (originalString.length > 19) {
            return originalString.substring(0, 19)
        }
        return originalString
    }



}
