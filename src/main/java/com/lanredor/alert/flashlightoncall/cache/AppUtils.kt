package com.lanredor.alert.flashlightoncall.cache

/**
 * ColorPicker calls refresh while it sets itself up; no caller implies any work for it.
 */
object AppUtils {
    @JvmStatic
    fun refresh() {
    }
}
