package com.lanredor.alert.flashlightoncall.lib.req.init;

import android.content.Context;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

/**
 * The ad settings. No server is named, so each value is its default unless stored under its key
 * beside the app's other settings.
 */
public class AdConfig {
    private static AdConfig instance;

    public static synchronized AdConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    /** How long the splash waits for its ad, in milliseconds. */
    public long getAdSplashWaitTime() {
        return SettingsStore.Companion.getInt2("ad_splash_wait_time", 3000);
    }

    /** Whether battery reminders may show as a dialog over other apps. */
    public boolean isOutDialogActive() {
        return SettingsStore.Companion.getBoolean2("ad_out_dialog_active", true);
    }
}
