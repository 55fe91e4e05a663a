/*
 * Gates and issues interstitial loads and shows. Commands from AdEventRouter enter
 * loadInterstitial or showInterstitial, which run one shared check, then post an AdRequestEvent
 * and register the holder as pending in AdCache. A show must also wait a configured number of
 * seconds since the last shown interstitial; that time is stored when AdEventRouter passes an
 * enabled show result to onShowResult, so the gate depends on show results flowing back through
 * the router.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdSlot;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;
import com.lanredor.alert.flashlightoncall.lib.manager.AdEventTracker;
import com.lanredor.alert.flashlightoncall.lib.manager.AdShowState;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.math.AdCommand;
import com.lanredor.alert.flashlightoncall.lib.utility.DebugLog;

public class InterstitialAds {
    /**
     * These statics keep the holder, result and timing values from the latest call, each
     * overwritten by the next call.
     */
    private static AdHolder loadingAd;
    private static AdHolder showingAd;
    private static AdSlot showResult;
    private static boolean showRequested;
    private static long currentTime;
    private static long lastShowTime;
    private static long intervalSeconds;

    /**
     * The screens' call: commands a show, which finds a cached interstitial or waits for the next
     * one loaded, then a load, which keeps one coming.
     */
    public static void start() {
        // The show is posted before the load, and each command gets its own new holder with no
        // listener.
        AdEventRouter.dispatchEvent(new AdCommand(AdCommand.AdAction.SHOW_INTERSTITIAL, new AdHolder()));
        AdEventRouter.dispatchEvent(new AdCommand(AdCommand.AdAction.LOAD_INTERSTITIAL, new AdHolder()));
    }

    // For a show request, also enforces the minimum interval since the last shown interstitial.
    private static boolean checkInterstitialAllowed(boolean isShow) {
        showRequested = isShow;

        if (Flags.skipAdChecks) {
            return true;
        }

        // Each check past the skip flag records this total and then exactly one outcome key below.
        AdEventTracker.getInstance(AppInitializer.getApplication()).recordInAdShow("interstitial.checkTotal");

        if (!AdConfigReader.isAdGloballyEnabled()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("interstitial.check.zxfgdzpx");
            return false;
        }

        if (!AdChecks.isOrganicPassed()) {
            AdEventTracker.getInstance(AppInitializer.getApplication()).
                    recordInAdShow("interstitial.check.organic");
            return false;
        }

        if (!AdChecks.isNetworkAvailable()) {
            AdEventTracker.getInstance(AppInitializer.getApplication()).
                    recordInAdShow("interstitial.check.network");
            return false;
        }

        if (showRequested) {
            currentTime = System.currentTimeMillis();
            lastShowTime = AdTiming.getInterstitialLastShowTime();
            intervalSeconds = AdConfigReader.getInterstitialIntervalSeconds();

            DebugLog.logFirst("interstitial : intervalTime= " + intervalSeconds +
                    " lastShowTime=" + lastShowTime);
            // Example: a last show at 1,000,000 ms with a 30 s interval blocks any show until the
            // clock passes 1,030,000 ms. A stored time of 0 never blocks, and an interval of 0
            // blocks only while the clock reads earlier than the stored time.
            if (lastShowTime > 0L && ((lastShowTime + (intervalSeconds * 1000L)) > currentTime)) {

                AdEventTracker.getInstance(AppInitializer.getApplication()).
                        recordInAdShow("interstitial.check.wbhvhy");
                DebugLog.logFirst("interstitial : cjniz is false " + intervalSeconds);

                return false;
            }


        }

        AdEventTracker.getInstance(AppInitializer.getApplication()).recordInAdShow("interstitial.check.ok");
        DebugLog.logFirst("interstitial : show check ok");

        return true;
    }

    /**
     * Only an enabled slot updates the stored last show time, through recordInterstitialShown.
     */
    public static void onShowResult(AdSlot adSlot) {
        // Expects a non-null slot; AdEventRouter calls this right after AdCache has handled the
        // same slot.
        showResult = adSlot;

        if(showResult.isEnabled()){
            AdShowState.getInstance(AppInitializer.getApplication()).recordInterstitialShown();
        }
    }


    public static void loadInterstitial(AdHolder adHolder) {
        loadingAd = adHolder;

        // Loads skip the interval check, so preloading goes on while shows are held back.
        boolean allowed = checkInterstitialAllowed(false);

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.LOAD_AD_INTERSTITIAL);
            builder.setPayload(loadingAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            AdCache.addLoadingEntry(loadingAd);
        }
    }

    public static void showInterstitial(AdHolder adHolder) {
        showingAd = adHolder;

        boolean allowed = checkInterstitialAllowed(true);

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.SHOW_AD_INTERSTITIAL);
            builder.setPayload(showingAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            // Registered only when the gate passes, so a blocked show leaves nothing for AdCache
            // to clear.
            AdCache.addWaitShowEntry(showingAd);
        }
    }


}
