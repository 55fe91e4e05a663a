/*
 * Loads native ads for the "outNativeView" channel and reports them as OVER_LOAD_NATIVE_RESULT
 * events, which keeps them apart from the in-app native results. setup() is the entry point: it
 * wraps a listener and a container in an AdHolder and posts load and show requests. Loading
 * follows the same chain as the other loaders: load() fills the static networks list, and
 * loadNext() starts a request for its head. finishLoad() then either ends the chain with success
 * or drops the head and tries the next network, and a failure is delivered once the list is empty.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdResponse;
import com.lanredor.alert.flashlightoncall.lib.activity.ActivityTracker;
import com.lanredor.alert.flashlightoncall.lib.events.EventManager;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.math.AdBase;
import com.lanredor.alert.flashlightoncall.lib.math.AdMostInit;
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;
import com.lanredor.alert.flashlightoncall.lib.request.over.OverAdRequest;
import com.lanredor.alert.flashlightoncall.lib.utility.DebugLog;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class OverNativeAdLoader {
    /**
     * Networks still to try, head first; the list also serves as the lock for load and finishLoad.
     */
    static List<AdNetwork> networks = new ArrayList<AdNetwork>();
    /**
     * Start time of the pending request, or 0 when none is pending.
     */
    static long lastLoadTime = 0l;
    /**
     * Placement name read once, when the class loads, for AdRefCache lookups.
     */
    static final String refName = AdConfig.getPlacementSetting("adoutnative");

    /**
     * A dialog's call: requests a load and a show of a native ad into container, through AdManager.
     * listener's load() runs when the ad is shown.
     */
    public static void setup(AdBase listener, FrameLayout container) {
        // The same holder instance goes into both requests and comes back inside the result event.
        AdHolder holder = new AdHolder();
        holder.listener = listener;
        holder.container = container;
        // The load request is posted before the show request.
        EventManager.post(new OverAdRequest(OverAdRequest.Action.LOAD_AD_NATIVE, holder));
        EventManager.post(new OverAdRequest(OverAdRequest.Action.SHOW_AD_NATIVE, holder));
    }

    /**
     * Only ADMOB and ADMOST are dispatched here.
     */
    private static synchronized void loadNext(final AdHolder holder) {
        if (networks == null || networks.size()<=0)
            return;

        AdNetwork network = networks.get(0);
        if (network == AdNetwork.ADMOB)
            loadAdMob(holder);
        else if (network == AdNetwork.ADMOST)
            loadAdMost(holder);
        // Stamped after the request starts, so load can reject repeat calls for 10 seconds.
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * On success ad is a UnifiedNativeAd or an AdMostView.
     */
    public static void deliverResult(boolean succ, Object ad, AdHolder holder){
        AdResponse result = new AdResponse(succ, ad);
        result.setAdHolder(holder);
        AdResultEvent.Builder builder = new AdResultEvent.Builder(AdResultEvent.ResultType.OVER_LOAD_NATIVE_RESULT);
        builder.withPayload(result);
        AdEventDispatcher.emitEvent(builder.build());
    }

    private static void finishLoad(boolean succ, Object ad, final AdHolder holder) {
        synchronized (networks) {
            if (succ) {
                networks.clear();
                lastLoadTime = 0l;
                deliverResult(succ, ad, holder);
            } else {
                // Dropping the failed head lets the next call try the following network.
                if (networks.size() > 0) networks.remove(0);
                lastLoadTime = 0l;
                if (networks.size() > 0) { // still need loading
                    loadNext(holder);
                } else { // no network to load
                    networks.clear();
                    deliverResult(succ, ad, holder);
                }
            }
        }
    }

    public static void load(final AdHolder holder){
        synchronized (networks) {
            // A pending load older than 10 seconds is treated as stale. For example, with
            // lastLoadTime = 2000, a call at 11000 returns at once, while a call at 13000 restarts
            // the chain.
            if (networks!=null && networks.size() > 0) {
                // a load started less than 10 seconds ago is still pending
                if (lastLoadTime != 0l
                        && (System.currentTimeMillis() < lastLoadTime + 10000L)){
                    return;
                }
                networks.clear();
            }
            // Reads the network order for the "outNativeView" channel.
            final List<AdNetwork> channels = AdChannelSelector.getChannelsForAd("outNativeView");
            if(channels != null && channels.size() > 0) {
                networks.addAll(channels);
                // Drops the first ADMOSTNATIVE entry, so it is never requested here.
                networks.remove(AdNetwork.ADMOSTNATIVE);
            }
            lastLoadTime = 0l;
        }

        // Called outside the networks lock; loadNext synchronizes on the class.
        loadNext(holder);
    }

    /**
     * Requires a current Activity for the AdMostView; if it is missing, this network counts as a
     * failure.
     */
    public static void loadAdMost(final AdHolder holder) {
        AdRefCache.AdRef adRefData = AdRefCache.nextRef(refName, AdNetwork.ADMOST.getLabel());
        if (adRefData == null) {
            DebugLog.logFirst("AdMost Over Native adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        Activity lastActivity = ActivityTracker.getCurrentActivity();
        if (lastActivity==null) {
            DebugLog.logFirst("AdMost Over Native lastActivity is null");
            finishLoad(false, null, holder);
            return;
        }
        String unitId = adRefData.getAdUnitId();
        // Uses the same ad-view binder as the in-app native loader.
        final AdMostView adMostView = new AdMostView(lastActivity, unitId, null, AdMostInit.buildAdViewBinder());
        adMostView.setListener(new AdMostViewListener() {
            @Override
            public void onReady(String s, int i, View view) {
                DebugLog.logFirst("AdMost Over Native onAdLoaded");
                // The AdMostView itself is the payload.
                finishLoad(true, adMostView, holder);
            }
            @Override
            public void onFail(int i) {
                DebugLog.logFirst("AdMost Over Native onError : " + i);
                finishLoad(false, null, holder);
            }
            @Override
            public void onClick(String s) {

            }
        });
        adMostView.load();
    }


    public static void loadAdMob(final AdHolder holder) {
        AdRefCache.AdRef adRefData = AdRefCache.nextRef(refName, AdNetwork.ADMOB.getLabel());
        if (adRefData == null) {
            DebugLog.logFirst("Admob Native adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        // Each call moves to the next configured AdMob unit for this placement.
        String adUnitId = adRefData.getAdUnitId();

        // When Flags.useTestAds is set, a fixed test unit ID replaces the configured one.
        if (Flags.useTestAds)
            adUnitId = "ca-app-pub-3940256099942544/2247696110";
        AdRequest adRequest = new AdRequest.Builder().build();
        // Built on the application context; success comes through onUnifiedNativeAdLoaded and
        // failure through the AdListener, and both lead to finishLoad.
        AdLoader adloader = new AdLoader.Builder(AppInitializer.getApplication(), adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        DebugLog.logFirst("Admob Native onUnifiedNativeAdLoaded");
                        // The UnifiedNativeAd is the payload of a successful result.
                        finishLoad(true, unifiedNativeAd, holder);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        DebugLog.logFirst("Admob Native onAdFailedToLoad");
                        finishLoad(false, null, holder);
                    }
                })

                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                        .build())
                .build();
        adloader.loadAd(adRequest);
    }
}
