package com.lanredor.alert.flashlightoncall.lib.manager;

import android.content.Context;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

/** Counts the outcomes of the ad checks, one count per event name, beside the app's settings. */
public class AdEventTracker {
    private static final String KEY_PREFIX = "ad_event_count_";
    private static AdEventTracker instance;

    public static synchronized AdEventTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdEventTracker();
        }
        return instance;
    }

    /** Adds one to the count of the event, e.g. "interstitial.check.network". */
    public synchronized void recordInAdShow(String event) {
        String key = KEY_PREFIX + event;
        SettingsStore.Companion.saveInt(key, SettingsStore.Companion.getInt(key, 0) + 1);
    }
}
