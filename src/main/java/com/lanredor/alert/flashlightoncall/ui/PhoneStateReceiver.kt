package com.lanredor.alert.flashlightoncall.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.cache.FlashController

/**
 * Declared in the manifest for the phone's state changes: flashes while the phone rings and stops
 * when the call is answered or ends.
 */
class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> FlashController.startFlash(FlashTrigger.Call, false, null)
            TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE -> FlashController.stopFlash()
        }
    }
}
