package com.lanredor.alert.flashlightoncall.lib.manager;

import android.content.Context;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

/**
 * When an interstitial and a splash ad were last shown, in milliseconds, kept beside the app's
 * settings; 0 when never.
 */
public class AdShowState {
    private static final String KEY_INTERSTITIAL = "ad_last_interstitial_time";
    private static final String KEY_SPLASH = "ad_last_splash_time";
    private static AdShowState instance;

    public static synchronized AdShowState getInstance(Context context) {
        if (instance == null) {
            instance = new AdShowState();
        }
        return instance;
    }

    /** Records now as the time an interstitial was shown. */
    public void recordInterstitialShown() {
        SettingsStore.Companion.saveString(KEY_INTERSTITIAL, String.valueOf(System.currentTimeMillis()));
    }

    public long getInterstitialShowTime() {
        return readTime(KEY_INTERSTITIAL);
    }

    /** Records now as the time a splash ad was shown. */
    public void recordAdSplash() {
        SettingsStore.Companion.saveString(KEY_SPLASH, String.valueOf(System.currentTimeMillis()));
    }

    public long getAdSplashTime() {
        return readTime(KEY_SPLASH);
    }

    // The store has no long values, so a time is kept as its decimal text.
    private static long readTime(String key) {
        try {
            return Long.parseLong(SettingsStore.Companion.getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
