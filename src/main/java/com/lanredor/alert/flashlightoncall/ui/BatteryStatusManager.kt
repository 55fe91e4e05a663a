/*
 * Keeps one app-wide battery state: the current PowerInfo plus charging, screen, overlay and
 * foreground flags, each writable only through its setter. A new level goes through applyProgress,
 * which rescales the estimated times from fixed per-percent rates. updateProgress then refreshes
 * the ongoing notification through NotificationHelper, asks it for a threshold alert and
 * broadcasts "battery_info_ui_change" to this app's own package. setCharging repeats the refresh
 * and the broadcast but does not check for alerts.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.Intent
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.cache.AppScanner
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer
import kotlin.math.roundToLong

object BatteryStatusManager {

    var powerInfo = PowerInfo.createDefault()
        private set

    var isScreenOff  = false
        private set

    var isAppInForeground  = true
        private set

    var isCharging  = false
        private set

    var isOverlayOn  = false
        private set

    val isAlertActive : Boolean
        get() = isScreenOff

    // Estimated milliseconds per battery percent
    private val minuteMs = (60 * 1000).toLong()
    /**
     * Per-percent rates are 9 min (540,000 ms) of current use, 6 min (360,000 ms) of full use,
     * 43.2 min (about 2,592,000 ms) while locked, and 1.2 min (72,000 ms) to charge one percent.
     */
    private var curUseMsPerPercent = minuteMs * 9L
    private var fullUseMsPerPercent = minuteMs.toFloat().times(6f).roundToLong()
    private var lockUseMsPerPercent = minuteMs.toFloat().times(43.2f).roundToLong()
    private var chargeFullMsPerPercent = minuteMs.toFloat().times(12 / 10f).roundToLong()

    /**
     * This block must stay below the rate fields, because object properties initialize in textual
     * order; placed earlier, it would read rates that are still zero.
     */
    init {
        recalculateUseTimes()
    }

    val isBatteryConnected: Boolean
        get() = isCharging

     /**
      * Only the red icon differs, and it is used only when not charging and progress is 15 or
      * lower.
      */
     val batteryIconRes: Int
        get() = if (isCharging) {
            R.drawable.battery_connected
        } else if (powerInfo.progress > 15) {
            R.drawable.battery_connected
        } else {
            R.drawable.battery_connected_red
        }

    fun createDefaultPowerInfo(): PowerInfo {
        return PowerInfo(50, 0, 0L, 0L, 0L)
    }

    fun setProgress(progress: Int) {
        applyProgress(progress)
    }

    fun setScreenOff(off: Boolean) {
        isScreenOff = off
    }

    fun setCharging(charging: Boolean) {
         isCharging = charging
         refreshOngoingNotification()
         broadcastBatteryChange()
    }

    fun setOverlayOn(on: Boolean) {
        isOverlayOn = on
        refreshOngoingNotification()
    }

    fun setAppInForeground(foreground: Boolean) {
        isAppInForeground = foreground
        // AppScanner is enabled exactly when the app is not in the foreground.
        AppScanner.enabled = !foreground
    }

    /**
     * Progress is applied first so that the notification, the alert check and the broadcast all
     * read the new values.
     */
    fun updateProgress(progress: Int) {
        applyProgress(progress)
        refreshOngoingNotification()
        showAlertIfNeeded()
        broadcastBatteryChange()
    }

    private fun broadcastBatteryChange() {
        val intent = Intent()
        intent.action = "battery_info_ui_change"
        intent.setPackage( AppInitializer.getApplication()!!.getPackageName())
        AppInitializer.getApplication()!!.sendBroadcast(intent)
    }

    private fun refreshOngoingNotification() {
        NotificationHelper.updateOngoingNotification( AppInitializer.getApplication()!!)
    }

    private fun showAlertIfNeeded() {
        val alertStatus = NotificationHelper.getAlertType(powerInfo)
        alertStatus?.let {
            NotificationHelper.notifyBatteryAlert(it)
        }
    }

    private fun applyProgress(progress: Int) {
        powerInfo.progress = progress
        recalculateUseTimes()
    }

    private fun recalculateUseTimes() {
        // Example: progress 50 gives chargeFullUseMs 50 × 72,000 = 3,600,000 ms and curUseMs 50 ×
        // 540,000 = 27,000,000 ms.
        powerInfo.chargeFullUseMs = (100L - powerInfo.progress) * chargeFullMsPerPercent
        powerInfo.curUseMs = powerInfo.progress * curUseMsPerPercent
        powerInfo.fullUseMs = powerInfo.progress * fullUseMsPerPercent
        powerInfo.lockUseMs = powerInfo.progress * lockUseMsPerPercent
    }
}
