package com.lanredor.alert.flashlightoncall.lib.utility;

import android.os.Bundle;
import android.util.Log;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

/** Logs analytics events and counts each event name beside the app's settings. */
public class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";
    private static final String KEY_PREFIX = "analytics_count_";

    /** params may be null. */
    public static synchronized void logEvent(String name, Bundle params) {
        Log.i(TAG, params == null ? name : name + " " + params);
        String key = KEY_PREFIX + name;
        SettingsStore.Companion.saveInt(key, SettingsStore.Companion.getInt(key, 0) + 1);
    }

    public static void logSimpleEvent(String name) {
        logEvent(name, null);
    }
}
