/*
 * Holds location and value checks: GPS provider state, a character-range regex and an absolute
 * tolerance test.
 */
package com.lanredor.alert.flashlightoncall.lib.display

import android.content.Context
import android.location.LocationManager

object LocationUtils {
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // "gps" is the value of LocationManager.GPS_PROVIDER.
        return locationManager.isProviderEnabled("gps")
    }

    fun isChineseOnly(data: String): Boolean {
        // The range spans Greek, CJK and fullwidth characters, and the + makes an empty string
        // fail.
        return "^[\u0391-\uFFE5]+$".toRegex().matches(data)
    }

    fun isWithinTolerance(value: Float, threshold: Float): Boolean {
        // The bound is inclusive, so a negative threshold always gives false.
        return Math.abs(value) <= threshold
    }
}
