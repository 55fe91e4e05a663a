package com.lanredor.alert.flashlightoncall.lib.display

import java.text.ParsePosition
import java.text.SimpleDateFormat

class DateValidator {
    fun isValidDate(date: String, format: String): Boolean {
        try {
            // Strict parsing: month 13, day 40 and trailing text give false, as does a bad pattern.
            val pos = ParsePosition(0)
            val parsed = SimpleDateFormat(format).apply { isLenient = false }.parse(date, pos)
            return parsed != null && pos.index == date.length
        } catch (e: Exception) {
            return false
        }
    }
    fun isBitSet(value: Int, position: Int): Boolean = value shr position - 1 and 0x01 == 0x01
}
