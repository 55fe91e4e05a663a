/*
 * Runs as a started and bound Android service that ties a broadcast receiver and a foreground
 * notification to its own lifetime. onCreate registers FlashStateReceiver once per instance, and
 * onDestroy unregisters it after dropping foreground state. Each onStartCommand tries to move the
 * service into the foreground on API 26 and above, and stops the service if that fails. Bound
 * clients get a stateless binder whose getters read BatteryStatusManager at the moment of each
 * call.
 */
package com.lanredor.alert.flashlightoncall.ka

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.lanredor.alert.flashlightoncall.BatteryInterface
import com.lanredor.alert.flashlightoncall.cache.Logger
import com.lanredor.alert.flashlightoncall.ui.BatteryStatusManager
import com.lanredor.alert.flashlightoncall.ui.FlashStateReceiver
import com.lanredor.alert.flashlightoncall.ui.NotificationHelper

class BatteryService : Service() {
    /**
     * A new binder is built for every bind, and since it holds no fields any instance answers the
     * same way.
     */
    override fun onBind(intent: Intent?): IBinder = BatteryBinder()
    override fun onCreate() {
        super.onCreate()
        Logger.logInfo("BatteryService", "onCreate")
        // Paired with the unregister call in onDestroy, so registration follows the service
        // instance rather than each start request.
        FlashStateReceiver.register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the ongoing notification posted with id 1.
        stopForeground(true)
        FlashStateReceiver.unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.logInfo("BatteryService", "onStartCommand")
        // This runs on every start request, and repeated calls with the same id replace the same
        // notification rather than adding another.
        startForegroundIfNeeded()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startForegroundIfNeeded() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The id must not be 0 for startForeground, and below API 26 the service stays a
                // plain started service with no notification.
                startForeground(1, NotificationHelper.buildOngoingNotification(this))
            }
        } catch (e: Exception) {
            // Any exception from building or posting the notification stops the service, and the
            // system then runs the onDestroy teardown once.
            stopSelf()
        }
    }

    // Exposes the current battery state to bound clients.
    class BatteryBinder : BatteryInterface.BatteryStub() {
        /**
         * Each getter returns one BatteryStatusManager value as mapped here, such as isCharging
         * returning isOverlayOn, so callers see whatever that object holds at call time.
         */
        override fun isCharging(): Boolean = BatteryStatusManager.isOverlayOn
        override fun isBatteryLow(): Boolean = BatteryStatusManager.isAppInForeground
        override fun getLevel(): Int = BatteryStatusManager.powerInfo.progress
        override fun getCapacity(): Long = BatteryStatusManager.powerInfo.chargeFullUseMs
        override fun getChargeCounter(): Long = BatteryStatusManager.powerInfo.fullUseMs
        override fun isUsbCharging(): Boolean = BatteryStatusManager.isScreenOff
        override fun getEnergyCounter(): Long = BatteryStatusManager.powerInfo.lockUseMs
        override fun getFullCapacity(): Long = BatteryStatusManager.powerInfo.curUseMs
        override fun isAcCharging(): Boolean = BatteryStatusManager.isBatteryConnected
    }
}
