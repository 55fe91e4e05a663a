/*
 * Starts a service and promotes it to a foreground service using the notification and id held in
 * LiveSdk.sLiveInfo, then announces this through broadcasts limited to this app's package. Callers
 * use startLiveService to launch the service, and the service then calls startForegroundLive on
 * itself to go foreground and send the broadcasts.
 */
package com.lanredor.alert.flashlightoncall.lib1.c

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.lanredor.alert.flashlightoncall.lib1.base.LiveSdk

object LiveNotificationHelper {

    private fun isNotificationBlocked(context: Context): Boolean {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun getLiveNotification(context: Context): Notification {
        return LiveSdk.sLiveInfo.notification
    }

    private fun sendUserStartBroadcast(mContext: Service) {
        val mIntent = Intent()
        mIntent.action = "android.intent.action.USER_START"
        mIntent.setPackage(mContext.packageName)
        mContext.applicationContext.sendBroadcast(mIntent)
    }

    private fun sendRefreshBroadcast(mContext: Service) {
        val mIntent = Intent()
        mIntent.setPackage(mContext.packageName)
        mIntent.action = "Intent.ACTION.refresh.notification"
        mContext.application.sendBroadcast(mIntent)
    }

    fun startLiveService(context: Context, clazz: Class<out Service?>) {
        // Returns without starting anything, so the caller gets no signal that the service was
        // skipped.
        if (isNotificationBlocked(context)) {
            return
        }

        val intent = Intent(context, clazz)

        // From API 26, a service started this way is expected to call startForeground shortly
        // afterwards, as startForegroundLive does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    fun startForegroundLive(service: Service) {
        try {
            service.startForeground(
                LiveSdk.sLiveInfo.id,
                getLiveNotification(service)
            )
            sendRefreshBroadcast(service)
        } catch (ignored: Exception) {
            service.onDestroy()
        }

        sendUserStartBroadcast(service)
    }

}
