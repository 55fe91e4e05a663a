/*
 * Routes ad bus events. A singleton listener subscribes to five event types, sends each ad command
 * to the load or show method of its format class, and sends load and show results to AdCache and
 * to the format classes that record show times. The format classes post their own AdRequestEvent
 * through dispatchEvent, and AdRequestEvent is not among the subscribed types. A ConfigRequest
 * event recomputes the organic gates in AdChecks.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdLoadResult;
import com.lanredor.alert.flashlightoncall.lib.ad.AdSlot;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdStateEvent;
import com.lanredor.alert.flashlightoncall.lib.ads2.AdResultEvent;
import com.lanredor.alert.flashlightoncall.lib.display.ResultEvent;
import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;
import com.lanredor.alert.flashlightoncall.lib.events.EventListener;
import com.lanredor.alert.flashlightoncall.lib.events.EventManager;
import com.lanredor.alert.flashlightoncall.lib.math.AdCommand;
import com.lanredor.alert.flashlightoncall.lib.req.init.ConfigRequest;

import java.util.ArrayList;
import java.util.List;

public class AdEventRouter implements EventListener {
    /**
     * volatile lets the double-checked lazy init in getInstance publish a fully built instance
     * across threads.
     */
    private static volatile AdEventRouter instance;

    private static AdEventRouter getInstance() {
        if (instance == null) {
            synchronized (AdEventRouter.class) {
                if (null == instance) {
                    instance = new AdEventRouter();
                }
            }
        }

        return instance;
    }

    /**
     * The branches of onEvent cover exactly these five types, and all of them share the one
     * instance.
     */
    public static void registerEventListeners() {
        List<Class<? extends BusEvent>> types = new ArrayList<>();
        types.add(ConfigRequest.class);
        types.add(AdCommand.class);
        types.add(AdResultEvent.class);
        types.add(AdStateEvent.class);
        types.add(ResultEvent.class);
        EventManager.registerListener(AdEventRouter.getInstance(), types);
    }

    public static void dispatchEvent(BusEvent event) {
        EventManager.post(event);
    }

    @Override
    public void onEvent(final BusEvent event) {
        AdHolder adHolder;
        // Commands built by start, setup and the splash calls carry an AdHolder; any other payload
        // gets a fresh holder, which only the command branch uses.
        if(event.getPayload() instanceof AdHolder){
            adHolder = (AdHolder) event.getPayload();
        } else {
            adHolder = new AdHolder();
        }

        // Each action maps to one format method; an action not listed here is ignored.
        if (event instanceof AdCommand) {

            AdCommand.AdAction action = ((AdCommand) event).getAction();
            if (action == AdCommand.AdAction.LOAD_INTERSTITIAL) {
                InterstitialAds.loadInterstitial(adHolder);
            } else if (action == AdCommand.AdAction.SHOW_INTERSTITIAL) {
                InterstitialAds.showInterstitial(adHolder);
            } else if (action == AdCommand.AdAction.LOAD_BANNER) {
                BannerAds.loadBanner(adHolder);
            } else if (action == AdCommand.AdAction.SHOW_BANNER) {
                BannerAds.showBanner(adHolder);
            } else if (action == AdCommand.AdAction.LOAD_NATIVE) {
                NativeAds.loadNative(adHolder);
            } else if (action == AdCommand.AdAction.SHOW_NATIVE) {
                NativeAds.showNative(adHolder);
            } else if (action == AdCommand.AdAction.LOAD_SPLASH) {
                SplashAds.loadSplash(adHolder);
            } else if (action == AdCommand.AdAction.SHOW_SPLASH) {
                SplashAds.showSplash(adHolder);
            }

        } else if (event instanceof ConfigRequest) {
            // refreshAllFlags covers only the splash flag, so the organic flag needs its own call.
            AdChecks.refreshOrganicFlag();
            AdChecks.refreshAllFlags();
        } else if (event instanceof AdResultEvent) {
            // Only the four load-result types reach AdCache; other result types fall through
            // untouched.
            AdResultEvent.ResultType resultType = ((AdResultEvent) event).getResultType();
            if (resultType == AdResultEvent.ResultType.TRIG_LOAD_INTERSTITIAL_RESULT ||
                    resultType == AdResultEvent.ResultType.TRIG_LOAD_BANNER_RESULT ||
                    resultType == AdResultEvent.ResultType.TRIG_LOAD_NATIVE_RESULT ||
                    resultType == AdResultEvent.ResultType.TRIG_LOAD_SPLASH_RESULT) {
                // The payload is cast to AdLoadResult, so a result of another type throws
                // ClassCastException; a null payload passes the cast and onLoadResult ignores it.
                AdCache.onLoadResult((AdLoadResult) event.getPayload());
            }

        } else if (event instanceof AdStateEvent) {
            AdStateEvent.AdState adState = ((AdStateEvent) event).getState();

            if (adState == AdStateEvent.AdState.CACH_VALID_TRIG_INTERSTITIAL ||
                    adState == AdStateEvent.AdState.CACH_VALID_TRIG_BANNER ||
                    adState == AdStateEvent.AdState.CACH_VALID_TRIG_NATIVE ||
                    adState == AdStateEvent.AdState.CACH_VALID_TRIG_SPLASH) {
                // A still-valid cached ad is treated like a fresh load result: the listener is
                // enabled according to isLoaded and the pending entry is removed.
                AdCache.onLoadResult((AdLoadResult) event.getPayload());
            }
        } else if (event instanceof ResultEvent) {
            ResultEvent.ResultType resultType = ((ResultEvent) event).getType();
            if (resultType == ResultEvent.ResultType.TRIG_SHOW_INTERSTITIAL_RESULT) {
                // AdCache runs first, clearing the pending entry and notifying the listener, and
                // then the show time is recorded for the next interval check.
                AdCache.onShowResult((AdSlot) event.getPayload());
                InterstitialAds.onShowResult((AdSlot) event.getPayload());
            } else if (resultType == ResultEvent.ResultType.TRIG_SHOW_SPLASH_RESULT) {
                AdCache.onShowResult((AdSlot) event.getPayload());
                SplashAds.onSplashShown((AdSlot) event.getPayload());
            } else if (resultType == ResultEvent.ResultType.TRIG_SHOW_BANNER_RESULT ||
                    resultType == ResultEvent.ResultType.TRIG_SHOW_NATIVE_RESULT ||
                    resultType == ResultEvent.ResultType.OVER_SHOW_NATIVE_RESULT) {
                // Banner and native shows have no show-time tracking, so only AdCache handles
                // them.
                AdCache.onShowResult((AdSlot) event.getPayload());
            }
        }
    }
}
