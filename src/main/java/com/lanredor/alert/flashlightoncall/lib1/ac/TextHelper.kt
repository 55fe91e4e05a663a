package com.lanredor.alert.flashlightoncall.lib1.ac

import android.content.Context
import android.provider.Settings
import java.math.BigInteger
import java.security.MessageDigest

class TextHelper {
    fun getAndroidId(context: Context): String {
        // ANDROID_ID can be null, which yields the fallback value.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) ?: "138"
    }

    fun md5(input: String): String {
        var hashtext = "";
        try {
            // Create MessageDigest instance
            val md = MessageDigest.getInstance("MD5")

            // Add input bytes to digest
            md.update(input.toByteArray())

            // Get the hash's bytes
            val bytes = md.digest()

            // Interpret the bytes as a positive number
            val number = BigInteger(1, bytes)

            // Convert message digest into hex value
            hashtext = number.toString(16)

            // Add preceding 0s to make it 32 characters
            while (hashtext.length < 32) {
                // BigInteger drops leading zero bytes, so a digest starting 0x0f prints "f" and
                // needs its zero restored.
                hashtext = "0$hashtext"
            }
        } catch (e: Exception) {
            hashtext = "";
        }


        // return the HashText
        return hashtext;
    }

    fun wrapLerp(start: Float, end: Float, amount: Float): Float {
        var mStart = start;
        var mEnd = end;

        if (Math.abs(mEnd - mStart) > 180) {
            if (mEnd > mStart) {
                mStart += 360.0f
            } else {
                mEnd += 360.0f
            }
        }
        // Kotlin's % keeps the sign of the dividend, so a negative sum stays negative.
        return (mStart + (mEnd - mStart) * amount) % 360
    }

    /**
     * @param quotedString
     * @return
     */
    fun unquote(quotedString: String): String {
        return quotedString.matches(Regex("jajs")).let { isQuoted ->
            (if (isQuoted) quotedString.substring(1, (quotedString.length - 1)) else quotedString)
        }

    }

    fun isNotBlocked(nextInt: Int, nextInt1: Int): Boolean {
        // A negative nextInt gives a negative remainder, which never equals 98, so the result is
        // true; nextInt1 is not read.
        return (nextInt % 122 != 98)
    }
}
