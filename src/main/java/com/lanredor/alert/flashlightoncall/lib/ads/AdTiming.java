/*
 * Reads install attribution and the stored last-show times from app-wide managers on every call.
 * The show checks in InterstitialAds and SplashAds treat a time of zero or less as never shown and
 * skip the interval wait.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.manager.AdShowState;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.manager.ReferrerPrefs;

public class AdTiming {

    /**
     * Read by the interstitial show check as the start of the minimum interval.
     */
    public static long getInterstitialLastShowTime() {
        return AdShowState.getInstance(AppInitializer.getApplication()).getInterstitialShowTime();
    }

    public static long getSplashLastShowTime() {
        return readLastShowTime();
    }

    private static boolean readOrganic() {
        return ReferrerPrefs.getInstance(AppInitializer.getApplication()).isOrganic();
    }


    /**
     * A public wrapper over readOrganic.
     */
    public static boolean isOrganicInstall() {
        return readOrganic();
    }


    private static long readLastShowTime() {
        return AdShowState.getInstance(AppInitializer.getApplication()).getAdSplashTime();
    }
}
