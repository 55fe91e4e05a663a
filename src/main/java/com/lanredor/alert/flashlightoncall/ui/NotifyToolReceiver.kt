package com.lanredor.alert.flashlightoncall.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker
import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity

/**
 * Receives the ongoing notification's buttons (NotifyViewBinder); action_type names the button.
 */
class NotifyToolReceiver : BroadcastReceiver() {
    companion object {
        private var torchOn = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getIntExtra("action_type", 0)) {
            9 -> {
                torchOn = !torchOn
                // Off as the flashlight screen does it, which also ends a strobe started there.
                if (torchOn) FlashlightBlinker.turnOn() else FlashlightBlinker.stop()
            }
            1 -> open(context, Intent(Settings.ACTION_WIFI_SETTINGS))
            2 -> open(context, Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            3 -> open(context, Intent(context, MasterScreenActivity::class.java))
            4 -> open(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            5 -> open(context, Intent(Settings.ACTION_SOUND_SETTINGS))
        }
    }

    private fun open(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A button that sends a broadcast leaves the shade open over the screen it opens.
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        context.startActivity(intent)
    }
}
