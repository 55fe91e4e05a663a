/*
 * Names the events that can flash the light; each entry reads its flash pattern and on/off switch
 * from SettingsStore on every access.
 */
package com.lanredor.alert.flashlightoncall.bean

import com.lanredor.alert.flashlightoncall.cache.SettingsStore

enum class FlashTrigger(val value: Int) {
    Call(1),
    Message(2),
    App(3);

    /**
     * Calls default to 3 flashes for 10000, while the other triggers use 5000.
     */
    fun createDefault(): FlashInfo {
        return if (this == Call) {
            FlashInfo(3, 10000, true)
        } else {
            FlashInfo(3, 5000, true)
        }
    }

    val flashInfo: FlashInfo
        get() = SettingsStore.getFlashInfoFor(this)

    var isEnabled: Boolean
        get() = SettingsStore.isFlashSwitchOn(this)
        set(value) {
            SettingsStore.setFlashSwitch(this, value)
        }
}
