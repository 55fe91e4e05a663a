/*
 * Holds display and text helpers: pixel-to-dp conversion, URL token substitution, month-day
 * formatting and Long parsing.
 */
package com.lanredor.alert.flashlightoncall.lib.display

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar

class ResourceUtils {
    fun pxToDp(context: Context, pxValue: Float): Float {
        // At density 2.0, 100 px gives 50.
        return pxValue / context.resources.displayMetrics.density
    }

    fun escapeUrl(url: String): String {
        // "&" is replaced first, so the inserted tokens are never touched by later replacements.
        return url.replace("&", "\${amp}")
            .replace("%2B", "\${plus}")
            .replace("%23", "\${hash}")
    }

    fun formatDate(month: Int, day: Int): String {
        // Out-of-range input falls back to day 1 and month 10, and day 31 in a shorter month rolls
        // into the next month.
        val validDay = if (day in 1..31) day else 1
        val validMonth = if (month in 1..12) month else 10
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
        calendar[Calendar.MONTH] = validMonth - 1
        calendar[Calendar.DAY_OF_MONTH] = validDay
        // Seconds keep the current time.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        
        val formattedDate = calendar.time
        val today = Calendar.getInstance().time
        
        // A result later than now moves back one year, so month 10 asked for in month 3 gives last
        // year's date.
        if (formattedDate.after(today)) {
            calendar.add(Calendar.YEAR, -1)
        }
        return dateFormatter.format(calendar.time)
    }

    fun parseLongOrDefault(str: String, defaultValue: Long): Long = try {
        str.toLong()
    } catch (e: Exception) {
        defaultValue
    }
}
