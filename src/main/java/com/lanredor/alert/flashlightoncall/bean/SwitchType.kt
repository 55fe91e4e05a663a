/*
 * Lists the feature switches, where only Sos defaults to on and every other type defaults to off.
 */
package com.lanredor.alert.flashlightoncall.bean

import androidx.annotation.Keep

@Keep
enum class SwitchType(val value: Int) {
    Sos(1),
    FlashOnLock(2),
    PowerSaving(3),
    DND(4);

    val defaultValue: Boolean
        get() = when (this) {
            Sos -> true
            else -> false
        }
}
