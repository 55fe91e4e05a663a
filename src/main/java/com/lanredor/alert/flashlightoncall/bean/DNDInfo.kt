/*
 * Represents a clock time as hour and minute, formats it as two-digit hh:mm, and decides whether
 * the current local time falls inside a do-not-disturb window. Times are turned into minutes since
 * midnight so two of them can be compared, and a start later than the end is treated as a window
 * that wraps past midnight.
 */
package com.lanredor.alert.flashlightoncall.bean

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class DNDInfo(
    var hour: Int,
    var minutes: Int,
) {
    private fun formatTwoDigits(i: Int): String {
        return if (i < 10) {
            "0$i"
        } else {
            i.toString()
        }
    }

    /**
     * 格式化成 hh:mm 格式
     */
    fun format(): String {
        return formatTwoDigits(hour) + ":" + formatTwoDigits(minutes)
    }

    companion object DNDHelper {
        // 计算总分钟数
        private fun toMinutes(info: DNDInfo): Int {
            return info.hour * 60 + info.minutes
        }

        // 计算两个时间之间的分钟数
        private fun minutesBetween(info1: DNDInfo, info2: DNDInfo): Int {
            return toMinutes(info2) - toMinutes(info1);
        }

        // 判断结束时间是否不早于开始时间
        private fun isEndNotEarlier(info1: DNDInfo, info2: DNDInfo): Boolean {
            return toMinutes(info2) >= toMinutes(info1);
        }

        /**
         * The default window is 23:00 to 07:00, with the start first and the end second, so it
         * crosses midnight.
         */
        fun getDefaultRanges(): List<DNDInfo> {
            val list = mutableListOf<DNDInfo>()
            list.add(DNDInfo(23, 0))
            list.add(DNDInfo(7, 0))
            return list
        }

        // 判断dnd模式是否需要开启
        fun isNowInRange(start: DNDInfo, end: DNDInfo): Boolean {
            if (start.hour == end.hour && start.minutes == end.minutes) {
                // dnd模式全天开启
                return true
            }

            val calendar = Calendar.getInstance()
            val dnd_now = DNDInfo(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            val minutes_from_start = minutesBetween(start, dnd_now)
            val minutes_to_end = minutesBetween(dnd_now, end)
            // For 23:00 to 07:00, 02:00 gives -1260 from the start but 300 to the end, so it
            // counts as inside; exactly 23:00 gives 0 and -960, so both bounds are exclusive.
            if (isEndNotEarlier(start, end)) {
                // 在同一天
                return (minutes_from_start > 0) and (minutes_to_end > 0)
            } else {
                // 跨天
                return (minutes_from_start > 0) or (minutes_to_end > 0)
            }
        }
    }
}
