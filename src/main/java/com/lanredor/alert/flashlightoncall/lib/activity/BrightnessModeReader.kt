package com.lanredor.alert.flashlightoncall.lib.activity

import android.content.Context
import android.provider.Settings

class BrightnessModeReader {
    fun getBrightnessMode(context: Context): Int {
        // Falls back to 1, the automatic mode value, when the setting is absent.
        return Settings.System.getInt(context.contentResolver, "screen_brightness_mode", 1)
    }
}
