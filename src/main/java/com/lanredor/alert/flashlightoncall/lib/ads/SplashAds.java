/*
 * Gates and issues splash loads and shows. The splash screen calls the loadSplash without a holder
 * and the showSplash that takes an activity; these post commands that AdEventRouter routes back to
 * the holder overloads, which run one shared check, post an AdRequestEvent and register the holder
 * as pending in AdCache. The splash check reads its own organic flag and the splash show time, and
 * onSplashShown stores that time only for an enabled slot.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import android.app.Activity;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdSlot;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;
import com.lanredor.alert.flashlightoncall.lib.manager.AdEventTracker;
import com.lanredor.alert.flashlightoncall.lib.manager.AdShowState;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.math.AdBase;
import com.lanredor.alert.flashlightoncall.lib.math.AdCommand;
import com.lanredor.alert.flashlightoncall.lib.utility.DebugLog;

public class SplashAds {
    /**
     * These statics hold the holder, result and timing values from the latest call, each
     * overwritten by the next call.
     */
    private static AdHolder loadingAd;
    private static AdHolder showingAd;
    private static AdSlot showResult;
    private static boolean showRequested;
    private static long currentTime;
    private static long lastShowTime;
    private static long intervalSeconds;

    /** The splash screen's call: commands a splash load, which AdEventRouter checks. */
    public static void loadSplash() {
        AdEventRouter.dispatchEvent(new AdCommand(AdCommand.AdAction.LOAD_SPLASH, new AdHolder()));
    }

    /**
     * The splash screen's call: commands a splash show; listener (may be null) hears the outcome.
     * The activity is not used: the show command carries only the holder and its listener.
     */
    public static void showSplash(Activity activity, AdBase listener) {
        AdHolder holder = new AdHolder();
        holder.listener = listener;
        AdEventRouter.dispatchEvent(new AdCommand(AdCommand.AdAction.SHOW_SPLASH, holder));
    }

    /**
     * The command handler; loads skip the interval wait, so a splash can be preloaded while shows
     * are held back.
     */
    public static void loadSplash(AdHolder adHolder) {
        loadingAd = adHolder;

        boolean allowed = checkSplashAllowed(false);

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.LOAD_AD_SPLASH);
            builder.setPayload(loadingAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            AdCache.addLoadingEntry(loadingAd);
        }
    }

    // For a show request, also enforces the minimum interval since the last shown splash.
    private static boolean checkSplashAllowed(boolean isShow) {
        showRequested = isShow;
        if (Flags.skipAdChecks) {
            return true;
        }


        // Each check past the skip flag records this total and then exactly one outcome key below.
        AdEventTracker.getInstance(AppInitializer.getApplication()).recordInAdShow("splash.checkTotal");

        // isSplashEnabled reads the same config switch as the global check used by the other
        // formats.
        if (!AdConfigReader.isSplashEnabled()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("splash.check.zxfgdzpx");
            return false;
        }

        // Uses the splash organic flag, which refreshSplashFlag computes from its own config value
        // rather than the one banners and interstitials read.
        if (!AdChecks.isSplashOrganicPassed()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("splash.check.organic");

            return false;
        }

        if (!AdChecks.isNetworkAvailable()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("splash.check.network");
            return false;
        }

        if (showRequested) {
            currentTime = System.currentTimeMillis();
            lastShowTime = AdTiming.getSplashLastShowTime();
            intervalSeconds = AdConfigReader.getSplashIntervalSeconds();

            DebugLog.logFirst("splash : intervalTime= " + intervalSeconds + " lastShowTime=" + lastShowTime);

            // Example: a splash last shown at 500,000 ms with a 60 s interval is blocked until the
            // clock passes 560,000 ms; a stored time of 0 lets the first splash through.
            if (lastShowTime > 0L && (lastShowTime + (intervalSeconds * 1000L)) > currentTime) {
                AdEventTracker.getInstance(AppInitializer.getApplication())
                        .recordInAdShow("splash.check.wbhvhy");
                DebugLog.logFirst("splash : ivesgw is false " + intervalSeconds);

                return false;
            }
        }
        AdEventTracker.getInstance(AppInitializer.getApplication()).recordInAdShow("splash.check.ok");
        DebugLog.logFirst("splash : show check ok");

        return true;
    }


    /**
     * Expects a non-null slot; AdEventRouter calls this right after AdCache has handled the same
     * slot.
     */
    public static void onSplashShown(AdSlot adSlot) {
        showResult = adSlot;

        if(showResult.isEnabled()){
            AdShowState.getInstance(AppInitializer.getApplication()).recordAdSplash();
        }
    }

    public static void showSplash(AdHolder adHolder) {
        showingAd = adHolder;

        boolean allowed = checkSplashAllowed(true);

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.SHOW_AD_SPLASH);
            builder.setPayload(showingAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            // Added only when the gate passes; a blocked show posts nothing and leaves no pending
            // entry.
            AdCache.addWaitShowEntry(showingAd);
        }
    }
}
