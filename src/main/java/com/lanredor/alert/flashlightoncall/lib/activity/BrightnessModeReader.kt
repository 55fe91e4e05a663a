package com.lanredor.alert.flashlightoncall.lib.activity

import android.content.Context
import android.provider.Settings

class BrightnessModeReader {
    fun getBrightnessMode(context: Context): Int {
        // Falls back to the automatic mode when the setting is absent.
        return Settings.System.getInt(
            context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        )
    }
}
