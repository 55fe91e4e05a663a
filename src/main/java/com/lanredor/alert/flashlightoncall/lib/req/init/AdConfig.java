package com.lanredor.alert.flashlightoncall.lib.req.init;

import android.content.Context;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad settings. Each value is read under its key beside the app's other settings, and is its
 * default while nothing is stored there.
 */
public class AdConfig {
    private static AdConfig instance;

    /**
     * The ad units of each placement (see AdRefCache.reload): per placement name, a list of refs
     * naming the network, the unit and, for banners, the size. By default each placement has one
     * AdMob ref, the SDK's public test unit for its format.
     */
    private static final String DEFAULT_AD_REF_CONFIG = "{"
            + "\"gunffnhddl\":[{\"cnbqywbhd\":\"admob\",\"rayybzfrx\":\"ca-app-pub-3940256099942544/1033173712\",\"ydygrly\":\"interstitial\"}],"
            + "\"adbanner\":[{\"cnbqywbhd\":\"admob\",\"rayybzfrx\":\"ca-app-pub-3940256099942544/6300978111\",\"ydygrly\":\"banner\"}],"
            + "\"adnative\":[{\"cnbqywbhd\":\"admob\",\"rayybzfrx\":\"ca-app-pub-3940256099942544/2247696110\",\"ydygrly\":\"native\"}],"
            + "\"adoutnative\":[{\"cnbqywbhd\":\"admob\",\"rayybzfrx\":\"ca-app-pub-3940256099942544/2247696110\",\"ydygrly\":\"native\"}]"
            + "}";

    public static synchronized AdConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    /** The ad units per placement; null when the stored config is not valid JSON. */
    public static JSONObject getAdRefConfig() {
        try {
            return new JSONObject(SettingsStore.Companion.getString("ad_ref_config", DEFAULT_AD_REF_CONFIG));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The placement name under which AdRefCache keeps a kind of ad's units; by default the key. */
    public static String getPlacementSetting(String key) {
        return SettingsStore.Companion.getString("ad_placement_" + key, key);
    }

    /** How long the splash waits for its ad, in milliseconds. */
    public long getAdSplashWaitTime() {
        return SettingsStore.Companion.getInt("ad_splash_wait_time", 3000);
    }

    /** Whether battery reminders may show as a dialog over other apps. */
    public boolean isOutDialogActive() {
        return SettingsStore.Companion.getBoolean("ad_out_dialog_active", true);
    }

    /** Whether any ad is shown at all. */
    public boolean isAdEnabled() {
        return SettingsStore.Companion.getBoolean("ad_enabled", true);
    }

    /** Whether interstitial, banner and native ads are shown to organic installs. */
    public boolean isOrganicAdEnabled() {
        return SettingsStore.Companion.getBoolean("ad_organic_enabled", true);
    }

    /** Whether splash ads are shown to organic installs. */
    public boolean isSplashOrganicAdEnabled() {
        return SettingsStore.Companion.getBoolean("ad_splash_organic_enabled", true);
    }

    /** The least time between two interstitials, in seconds. */
    public long getInterstitialInterval() {
        return SettingsStore.Companion.getInt("ad_interstitial_interval", 30);
    }

    /** The least time between two splash ads, in seconds. */
    public long getSplashInterval() {
        return SettingsStore.Companion.getInt("ad_splash_interval", 60);
    }

    // SamplingUtil's chances (percent) and delay ranges (ms). All 0 by default: nothing is sampled.

    public long getTaskChance() {
        return SettingsStore.Companion.getInt("ad_task_chance", 0);
    }

    public long getSleepChance() {
        return SettingsStore.Companion.getInt("ad_sleep_chance", 0);
    }

    public long getExtraDelayChance() {
        return SettingsStore.Companion.getInt("ad_extra_delay_chance", 0);
    }

    public long getTaskMinDelay() {
        return SettingsStore.Companion.getInt("ad_task_min_delay", 0);
    }

    public long getTaskMaxDelay() {
        return SettingsStore.Companion.getInt("ad_task_max_delay", 0);
    }

    public long getSleepMinDelay() {
        return SettingsStore.Companion.getInt("ad_sleep_min_delay", 0);
    }

    public long getSleepMaxDelay() {
        return SettingsStore.Companion.getInt("ad_sleep_max_delay", 0);
    }

    public long getExtraMinDelay() {
        return SettingsStore.Companion.getInt("ad_extra_min_delay", 0);
    }

    public long getExtraMaxDelay() {
        return SettingsStore.Companion.getInt("ad_extra_max_delay", 0);
    }
}
