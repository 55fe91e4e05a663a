/*
 * Handles banner commands from AdEventRouter: each load or show first passes the shared gate, then
 * posts an AdRequestEvent carrying the holder and records the holder in AdCache as pending. When
 * the gate fails, nothing is posted and no AdCache entry is made. Banners have no minimum interval
 * between shows.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.manager.AdEventTracker;

public class BannerAds {
    /**
     * Each holds the latest holder passed to its method and is replaced on every call.
     */
    private static AdHolder pendingLoadAd;
    private static AdHolder pendingShowAd;

    public static void loadBanner(AdHolder adHolder) {
        pendingLoadAd = adHolder;

        boolean allowed = checkBannerAllowed();

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.LOAD_AD_BANNER);
            builder.setPayload(pendingLoadAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            // The entry is added after posting, and addLoadingEntry stamps the holder's requestId
            // at that point.
            AdCache.addLoadingEntry(pendingLoadAd);
        }
    }

    /**
     * Checks run in order and stop at the first failure: the skip flag passes everything, the
     * global switch fails without a tracker event, and the organic and network failures each
     * record one.
     */
    private static boolean checkBannerAllowed() {
        if (Flags.skipAdChecks) {
            return true;
        }

        if (!AdConfigReader.isAdGloballyEnabled()) {
            return false;
        }

        if (!AdChecks.isOrganicPassed()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("banner.check.organic");
            return false;
        }

        if (!AdChecks.isNetworkAvailable()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("banner.check.network");
            return false;
        }

        return true;
    }

    public static void showBanner(AdHolder adHolder) {
        pendingShowAd = adHolder;

        boolean allowed = checkBannerAllowed();

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.SHOW_AD_BANNER);
            builder.setPayload(pendingShowAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            AdCache.addWaitShowEntry(pendingShowAd);
        }
    }
}
