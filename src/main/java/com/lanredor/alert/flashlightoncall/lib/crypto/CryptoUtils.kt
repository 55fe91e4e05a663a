/*
 * Checks an email address against a regex and produces a lowercase hex MD5 digest of UTF-8 text.
 */
package com.lanredor.alert.flashlightoncall.lib.crypto

import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

class CryptoUtils {
    fun isValidEmail(email: String): Boolean {
        return try {
            // The domain part is either a bracketed numeric prefix or dotted labels, and it ends
            // in 2 to 4 letters or 1 to 3 digits with an optional ']'.
            Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                .matcher(email).matches()
        } catch (e: Exception) {
            false
        }
    }

    fun md5Hash(input: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
            // Signum 1 keeps the number non-negative, and because toString(16) drops leading zeros
            // the loop pads the result to 32 characters.
            val bigInteger = BigInteger(1, messageDigest)
            val hash = StringBuilder(bigInteger.toString(16))
            while (hash.length < 32) {
                hash.insert(0, "0")
            }
            hash.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
