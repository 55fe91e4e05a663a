/*
 * Holds a flash pattern's repeat count, duration in milliseconds and on flag, plus display
 * strings.
 */
package com.lanredor.alert.flashlightoncall.bean

import androidx.annotation.Keep

@Keep
data class FlashInfo(
    var times: Int,
    var duration: Long,
    var on: Boolean,
) {
    val timeString: String
        get() = if (times == 1) "1 time" else "$times times"

    val durationSecString: String
        get() = "${duration / 1000}s"
}
