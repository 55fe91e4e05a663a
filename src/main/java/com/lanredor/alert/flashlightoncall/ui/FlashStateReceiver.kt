/*
 * Listens for screen, battery, power and three app-defined broadcasts and forwards each one to
 * BatteryStatusManager or NotificationHelper. The companion object creates one new receiver for
 * each Context passed to register and keeps it in a map, so unregister can find that same instance
 * later through the same Context key. Battery broadcasts are turned into a rounded percentage,
 * which is passed on only when it changes; each receiver instance keeps its own last value. The
 * refresh action starts BatteryService and then refreshes the ongoing notification.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus
import com.lanredor.alert.flashlightoncall.cache.PermissionManager
import com.lanredor.alert.flashlightoncall.ka.BatteryService
import kotlin.math.roundToInt

class FlashStateReceiver : BroadcastReceiver() {

    /**
     * Last percentage this instance passed on. It starts at -1, outside the normal 0 to 100 range,
     * so the first normal battery broadcast is always forwarded.
     */
    private var batteryLevel = -1

    companion object {

        /**
         * Holds the receiver created for each Context so that unregister can pass the same
         * instance to unregisterReceiver.
         */
        private val receivers = HashMap<Context, FlashStateReceiver>()

        fun register(context: Context) {
            val intentFilter = IntentFilter()
            val receiver = FlashStateReceiver()
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
            intentFilter.addAction("action.flash.change")
            intentFilter.addAction("action.forground.change")
            intentFilter.addAction("action_refresh_notify")
            context.registerReceiver(receiver, intentFilter)
            receivers[context] = receiver
        }

        fun unregister(context: Context) {
            // Returns early when nothing was stored for this Context. The map entry is removed
            // before the call, and any exception from unregisterReceiver is swallowed.
            val receiver = receivers.remove(context) ?: return
            try {
                context.unregisterReceiver(receiver)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts that carry no action are ignored.
        val action = intent.action ?: return
        when (action) {
            Intent.ACTION_SCREEN_OFF -> {
                BatteryStatusManager.setScreenOff(true)
            }
            Intent.ACTION_SCREEN_ON -> {
                BatteryStatusManager.setScreenOff(false)
            }
            "action_refresh_notify" -> {
                // Starts the service before the notification is refreshed. startBatteryService
                // does nothing when notifications are disabled.
                startBatteryService(context)
                NotificationHelper.updateOngoingNotification(context)
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                updateBatteryLevel(intent)
            }
            Intent.ACTION_POWER_CONNECTED -> {
                BatteryStatusManager.setCharging(true)
                notifyChargingState()
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                BatteryStatusManager.setCharging(false)
                NotificationHelper.cancelNotification(context)
            }
            "action.flash.change" -> {
                // Both app-defined actions carry their state in the boolean extra "value". A
                // missing extra reads as false.
                BatteryStatusManager.setOverlayOn(intent.getBooleanExtra("value", false))
            }
            "action.forground.change" -> {
                BatteryStatusManager.setAppInForeground(intent.getBooleanExtra("value", false))
            }
        }
    }

    private fun updateBatteryLevel(intent: Intent) {
        // The percentage is level * 100 / scale in float, then rounded. For example, level 45 with
        // scale 50 gives 90.0 and so 90, and level 1 with scale 3 gives 33.33 and so 33.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100f / intent.getIntExtra(
            BatteryManager.EXTRA_SCALE, 0)
        val battery = level.roundToInt()
        // Repeated broadcasts with the same rounded percentage are dropped, so updateProgress runs
        // only when the value moves.
        if (batteryLevel == battery) {
            return
        }
        batteryLevel = battery
        BatteryStatusManager.updateProgress(battery)
    }

    private fun notifyChargingState() {
        // The charging alert is posted only while the Battery_charging status is enabled.
        if (!BatteryStatus.Battery_charging.isEnabled)
            return
        NotificationHelper.notifyBatteryAlert(BatteryStatus.Battery_charging)
    }


    private fun startBatteryService(context: Context) {
        val areNotificationsEnabled = PermissionManager.areNotificationsEnabled()
        if (!areNotificationsEnabled) {
             return
        }
        try {
            // startForegroundService exists from API 26, and older versions use startService. Any
            // exception from either call is caught and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, BatteryService::class.java))
            } else {
                context.startService(Intent(context, BatteryService::class.java))
            }
        }catch (e:Exception){

        }
    }
}
