/*
 * Accepts exactly eleven digits starting with 1, such as "10000000000".
 */
package com.lanredor.alert.flashlightoncall.lib.display

import java.util.regex.Pattern

class PhoneValidator {
    fun isValidPhone(telNumber: String): Boolean {
        return Pattern.matches("^1\\d{10}$", telNumber)
    }
}
