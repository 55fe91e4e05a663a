/*
 * Issues native ad loads and shows for a screen's container. setup builds one holder carrying the
 * listener and the container, then posts a load command and a show command; AdEventRouter hands
 * them to loadNative and showNative, which pass the shared gate, post an AdRequestEvent and
 * register the holder in AdCache. Native ads have no interval between shows.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import android.widget.FrameLayout;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;
import com.lanredor.alert.flashlightoncall.lib.manager.AdEventTracker;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.math.AdBase;
import com.lanredor.alert.flashlightoncall.lib.math.AdCommand;

public class NativeAds {
    /**
     * Each keeps the latest holder passed to its method and is replaced on every call.
     */
    private static AdHolder loadingNativeAd;
    private static AdHolder showingNativeAd;

    /**
     * A screen's call: commands a load and a show of a native ad into container. listener hears
     * whether it loaded and, through load(), when it is shown.
     */
    public static void setup(AdBase listener, FrameLayout container) {
        AdHolder holder = new AdHolder();
        holder.listener = listener;
        holder.container = container;
        // The load is posted before the show, and both commands share this holder, so the show's
        // AdCache entry gives it a new requestId.
        AdEventRouter.dispatchEvent(new AdCommand(AdCommand.AdAction.LOAD_NATIVE, holder));
        AdEventRouter.dispatchEvent(new AdCommand(AdCommand.AdAction.SHOW_NATIVE, holder));
    }

    public static void loadNative(AdHolder adHolder) {
        loadingNativeAd = adHolder;
        boolean allowed = checkNativeAllowed();

        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.LOAD_AD_NATIVE);
            builder.setPayload(loadingNativeAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            AdCache.addLoadingEntry(loadingNativeAd);
        }
    }

    /**
     * Same order as the banner gate: the skip flag passes everything, the global switch fails
     * without a tracker event, and the organic and network failures each record one.
     */
    private static boolean checkNativeAllowed() {
        if (Flags.skipAdChecks) {
            return true;
        }

        if (!AdConfigReader.isAdGloballyEnabled()) {
            return false;
        }
        if (!AdChecks.isOrganicPassed()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("native.check.organic");
            return false;
        }
        if (!AdChecks.isNetworkAvailable()) {
            AdEventTracker.getInstance(AppInitializer.getApplication())
                    .recordInAdShow("native.check.network");
            return false;
        }

        return true;
    }

    public static void showNative(AdHolder adHolder) {
        showingNativeAd = adHolder;

        boolean allowed = checkNativeAllowed();
        if (allowed) {
            AdRequestEvent.Builder builder = new AdRequestEvent.Builder(AdRequestEvent.RequestType.SHOW_AD_NATIVE);
            builder.setPayload(showingNativeAd);

            AdRequestEvent request = builder.build();
            AdEventRouter.dispatchEvent(request);

            // Registered after posting, so the holder's requestId is set only after the request
            // event has been dispatched.
            AdCache.addWaitShowEntry(showingNativeAd);
        }
    }
}
