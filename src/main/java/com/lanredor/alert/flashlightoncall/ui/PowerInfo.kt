/*
 * Holds a battery level with usage times in milliseconds, and formats millisecond durations as
 * text.
 */
package com.lanredor.alert.flashlightoncall.ui

import androidx.annotation.Keep

@Keep
data class PowerInfo(var progress: Int, var curUseMs: Long, var fullUseMs: Long, var lockUseMs: Long, var chargeFullUseMs: Long) {
    companion object {
        fun createDefault() = BatteryStatusManager.createDefaultPowerInfo()
        /**
         * Truncates to whole minutes, and up to 60 minutes stays in minutes. For example,
         * 3,600,000 ms gives "60min", 5,400,000 gives "1h and 30min", and 7,200,000 gives "2h".
         */
        fun formatDuration(ms: Long): String {
            val minutes = ms / 60000
            if (minutes <= 60) return "${minutes}min"
            return if (minutes % 60 == 0L) {
                "${minutes / 60}h"
            } else {
                "${minutes / 60}h and ${minutes % 60}min"
            }
        }
        /**
         * Same rules, but a mixed result breaks the line before the minutes.
         */
        fun formatDurationWrapped(ms: Long): String {
            val minutes = ms / 60000
            if (minutes <= 60) return "${minutes}min"
            return if (minutes % 60 == 0L) {
                "${minutes / 60}h"
            } else {
                "${minutes / 60}h and\r\n${minutes % 60}min"
            }
        }
    }
}
