/*
 * Keeps the rate prompt state in the private preferences file rate_store. Nothing is held in the
 * object, so every store from get shares the same values, which start as false and 0.
 */
package com.lanredor.alert.flashlightoncall.base

import android.content.Context
import android.content.SharedPreferences

/**
 * What RateHelper remembers about rate prompts: rated or not, the last prompt time and the count.
 */
class RateStore private constructor(private val prefs: SharedPreferences) {
    companion object {
        fun get(context: Context) = RateStore(context.getSharedPreferences("rate_store", Context.MODE_PRIVATE))
    }

    var isRated: Boolean
        get() = prefs.getBoolean("is_rated", false)
        set(value) = prefs.edit().putBoolean("is_rated", value).apply()

    var lastPromptTime: Long
        get() = prefs.getLong("last_prompt_time", 0L)
        set(value) = prefs.edit().putLong("last_prompt_time", value).apply()

    val promptCount: Int
        get() = prefs.getInt("prompt_count", 0)

    fun incrementPromptCount() {
        // Stores the count just read plus one, e.g. 2 becomes 3.
        prefs.edit().putInt("prompt_count", promptCount + 1).apply()
    }
}
