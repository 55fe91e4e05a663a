/*
 * Counts each numbered event in SettingsStore; every instance shares one lock around the read and
 * the save.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.content.Context;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

/** Counts numbered events beside the app's settings. */
public class EventTracker {
    private static final String KEY_PREFIX = "event_count_";

    public void track(Context context, int eventId) {
        synchronized (EventTracker.class) {
            // A missing key reads as 0, so an id's first call saves 1.
            String key = KEY_PREFIX + eventId;
            SettingsStore.Companion.saveInt(key, SettingsStore.Companion.getInt(key, 0) + 1);
        }
    }
}
