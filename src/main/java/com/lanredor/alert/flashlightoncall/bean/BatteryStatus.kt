/*
 * Maps each battery alert kind to a display title, a stored on/off switch and an HTML-styled
 * message. The switch is read from and written to SettingsStore on every access, so this enum
 * caches nothing.
 */
package com.lanredor.alert.flashlightoncall.bean

import android.text.Html
import android.text.Spanned
import com.lanredor.alert.flashlightoncall.BatteryInterface
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.ui.PowerInfo

enum class BatteryStatus(val value: Int) {
    Battery_low(0),
    Battery_to_charge(1),
    Battery_overcharge(2),
    Battery_charging(3),
    Battery_full(4);

    val title: String
        get() = when (this) {
            Battery_low -> "Low Battery"
            Battery_to_charge -> "Power Reminder"
            Battery_overcharge -> "Overcharge"
            Battery_charging -> "Charging"
            Battery_full -> "Full Charge"
        }

    var isEnabled: Boolean
        get() = SettingsStore.isBatteryStatusSwitchOn(this)
        set(value) {
            SettingsStore.setBatteryStatusSwitch(this, value)
        }

    /**
     * Builds the message as HTML markup with colored font spans and parses it into a Spanned; only
     * Battery_charging reads the binder, so every other case ignores it.
     */
    fun toHtml(binder: BatteryInterface): Spanned {
        val text = when (this) {
            Battery_low -> "Power is less than <font color=\"#FF4D4D\">15%</font>, please charge as soon as possible"
            Battery_to_charge -> "Power is less than <font color=\"#00B31D\">40%</font>, please charge to protect your battery"
            Battery_overcharge -> "Power has been charged <font color=\"#00B31D\">85%</font>, unplug it to avoid overcharge"
            // Level and remaining time are read from the binder each time this runs, and
            // getCapacity's result is rendered through PowerInfo.formatDuration.
            Battery_charging -> "Battery power is " +
                    "<font color=\"#00B31D\">${binder.getLevel()}%</font>, " +
                    "needs <font color=\"#00B31D\">${PowerInfo.formatDuration(binder.getCapacity())}</font> to full charge"

            Battery_full -> "Battery is <font color=\"#00B31D\">full</font>, please unplug to protect the battery"
        }
        return Html.fromHtml(text)
    }
}
