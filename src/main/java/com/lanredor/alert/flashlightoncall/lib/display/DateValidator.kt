package com.lanredor.alert.flashlightoncall.lib.display

import java.text.SimpleDateFormat

class DateValidator {
    fun isValidDate(date: String, format: String): Boolean {
        try {
            // SimpleDateFormat is lenient, so month 13 rolls over. Trailing text is ignored, and a
            // bad pattern gives false.
            SimpleDateFormat(format).parse(date)
            return true
        } catch (e: Exception) {
            return false
        }
    }
    fun isBitSet(value: Int, position: Int): Boolean = value shr position - 1 and 0x01 == 0x01
}
