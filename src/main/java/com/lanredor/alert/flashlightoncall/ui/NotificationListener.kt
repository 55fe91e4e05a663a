/*
 * Watches posted notifications and fires the flash. It sends a message alert when the posting app
 * handles SMS, or an app alert when the app is in the stored care list. The message check runs
 * first and returns, so an SMS app in the care list only ever gets the message alert. Any
 * exception is swallowed, and then no flash fires.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.cache.FlashController
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import java.util.Locale

class NotificationListener : NotificationListenerService() {
    private fun flashOnMessage() {
        FlashController.startFlash(FlashTrigger.Message, false, null)
    }

    private val smsReceiverPackages: List<String>
        @SuppressLint("WrongConstant")
        get() {
            try {
                val pm = packageManager
                val intent = Intent()
                intent.setAction(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                val packageNameList =
                    pm.queryBroadcastReceivers(intent, PackageManager.GET_INTENT_FILTERS)
                val pckgs: MutableList<String> = ArrayList<String>()
                run {
                    var i = 0
                    val j = packageNameList.size
                    while (i < j) {
                        val packageName = packageNameList.get(i).activityInfo.packageName
                        pckgs.add(packageName)
                        i++
                    }
                }
                return pckgs
            } catch (e: Exception) {
            }
            return listOf()
        }

    private fun isMessagePackage(packageName: String?): Boolean {
        try {
            if (TextUtils.isEmpty(packageName)) return false
            val mPackages = this.smsReceiverPackages
            // A non-empty SMS list decides on its own. The name keywords are only a fallback when
            // the query finds nothing or fails.
            if (mPackages.isNotEmpty()) return mPackages.contains(packageName)
            // Matches whole dot-separated segments, so "com.example.messaging" matches but
            // "com.example.messenger" does not.
            val keyList = packageName!!.lowercase(Locale.ENGLISH).split(".")
            if (keyList.isEmpty()) return false
            return keyList.contains("mms") || keyList.contains("messaging") || keyList.contains("message") || keyList.contains("cmail")
        } catch (e: Exception) {
        }
        return false
    }

    private fun isAppAllowed(packageName: String): Boolean {
        // Exact package-name match against the stored list.
        return SettingsStore.getCarePackages().contains(packageName)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        try {
            val pkg = sbn.packageName
            if (isMessagePackage(pkg)) {
                this.flashOnMessage()
                return
            }
            if (!isAppAllowed(pkg)) return
            FlashController.startFlash(FlashTrigger.App, false, null)
        } catch (e: Exception) {
        }
    }
}
