/*
 * Caches two yes/no gates for ad eligibility; each passes when remote config allows ads for
 * organic installs or when the install is not organic. Both flags start false and are recomputed
 * only when AdEventRouter receives a ConfigRequest, so until then every organic check fails unless
 * Flags.skipAdChecks is set.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.base.RateHelper;

public class AdChecks {
    private static boolean organicFlag;
    private static boolean splashOrganicFlag;

    public static boolean isNetworkAvailable() {
        return RateHelper.INSTANCE.isNetworkAvailable(AppInitializer.getApplication());
    }

    public static boolean isOrganicPassed() {
        return readOrganicFlag();
    }

    public static boolean isSplashOrganicPassed() {

        return readSplashFlag();
    }

    private static boolean readSplashFlag() {
        return splashOrganicFlag;
    }


    protected static void refreshSplashFlag(){
        // Passes when the splash config flag is on, or when AdTiming.isOrganicInstall is false.
        splashOrganicFlag = AdConfigReader.isSplashOrganicAdEnabled() || !AdTiming.isOrganicInstall();
    }
    public static synchronized void refreshOrganicFlag(){
        // Example: config disallows organic ads and the referrer marks the install organic, giving
        // false; a non-organic install gives true whatever the config says.
        organicFlag = AdConfigReader.isOrganicAdEnabled() || !AdTiming.isOrganicInstall();

    }

    /**
     * Refreshes only the splash flag; AdEventRouter calls refreshOrganicFlag just before this, so
     * both flags end up current.
     */
    public static synchronized void refreshAllFlags() {
        refreshSplashFlag();
    }

    public static boolean readOrganicFlag() {
        return organicFlag;
    }
}
