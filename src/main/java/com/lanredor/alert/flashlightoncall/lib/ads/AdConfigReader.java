/*
 * Thin static reads of the remote ad config, each fetching the AdConfig instance for the
 * application context on every call, so every value reflects what that config holds at the moment
 * of the call.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;

public class AdConfigReader {

    /**
     * Callers multiply this by 1000 to compare it against millisecond timestamps.
     */
    public static long getInterstitialIntervalSeconds() {
        return AdConfig.getInstance(AppInitializer.getApplication()).getInterstitialInterval();
    }

    public static long getSplashIntervalSeconds() {
        return AdConfig.getInstance(AppInitializer.getApplication()).getSplashInterval();
    }

    public static boolean isOrganicAdEnabled() {
        return AdConfig.getInstance(AppInitializer.getApplication()).isOrganicAdEnabled();
    }

    /**
     * Returns isSplashOrganicAdEnabled, which AdChecks uses for the splash organic flag.
     */
    public static boolean isSplashOrganicAdEnabled() {
        return AdConfig.getInstance(AppInitializer.getApplication()).isSplashOrganicAdEnabled();
    }

    /**
     * Reads the same isAdEnabled switch as isAdGloballyEnabled, so splash has no separate on/off
     * value here.
     */
    public static boolean isSplashEnabled() {
        return AdConfig.getInstance(AppInitializer.getApplication()).isAdEnabled();
    }

    public static boolean isAdGloballyEnabled() {
        return AdConfig.getInstance(AppInitializer.getApplication()).isAdEnabled();
    }
}
