/*
 * Loads one native ad for the "nativeView" channel through AdMob unified native ads or an AdMost
 * view, and reports it as a TRIG_LOAD_NATIVE_RESULT event. load() fills the static networks list,
 * and loadNext() starts a request for its head. Listener callbacks call finishLoad(), which ends
 * the chain on success or drops the head and tries the next network until the list is empty. The
 * state is kept apart from the other loaders', so a native load can run alongside a banner or
 * interstitial load.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.view.View;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdResponse;
import com.lanredor.alert.flashlightoncall.lib.activity.ActivityTracker;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.math.AdMostInit;
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;
import com.lanredor.alert.flashlightoncall.lib.utility.DebugLog;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    /**
     * Networks still to try, head first; the list is also the lock for load and finishLoad.
     */
    static List<AdNetwork> networks = new ArrayList<AdNetwork>();
    /**
     * Start time of the pending request, or 0 when none is pending.
     */
    static long lastLoadTime = 0l;
    /**
     * Placement name read once, when the class loads, for AdRefCache lookups.
     */
    static final String refName = AdConfig.getPlacementSetting("adnative");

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
        // Stamped after the request starts, so a repeat call within 10 seconds is ignored.
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * On success ad is a UnifiedNativeAd or an AdMostView.
     */
    public static void deliverResult(boolean succ, Object ad, AdHolder holder){
        AdResponse result = new AdResponse(succ, ad);
        result.setAdHolder(holder);
        AdResultEvent.Builder builder = new AdResultEvent.Builder(AdResultEvent.ResultType.TRIG_LOAD_NATIVE_RESULT);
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
            // A pending load older than 10 seconds is treated as stale, dropped and restarted.
            if (networks!=null && networks.size() > 0) {
                // a load started less than 10 seconds ago is still pending
                if (lastLoadTime != 0l
                        && (System.currentTimeMillis() < lastLoadTime + 10000L)){
                    return;
                }
                networks.clear();
            }
            // Reads the network order for the "nativeView" channel.
            final List<AdNetwork> channels = AdChannelSelector.getChannelsForAd("nativeView");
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
            DebugLog.logFirst("AdMost Native adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        Activity lastActivity = ActivityTracker.getCurrentActivity();
        if (lastActivity==null) {
            DebugLog.logFirst("AdMost Native lastActivity is null");
            finishLoad(false, null, holder);
            return;
        }
        String unitId = adRefData.getAdUnitId();
        // Uses the regular ad-view binder, unlike the interstitial loader's native path.
        final AdMostView adMostView = new AdMostView(lastActivity, unitId, null, AdMostInit.buildAdViewBinder());
        adMostView.setListener(new AdMostViewListener() {
            @Override
            public void onReady(String s, int i, View view) {
                // The AdMostView itself is the payload.
                finishLoad(true, adMostView, holder);
            }
            @Override
            public void onFail(int i) {
                finishLoad(false, null, holder);
            }
            @Override
            public void onClick(String s) {

            }
        });

        // Unlike the interstitial path, load() is called with no unit ID.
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
        // Success arrives through onUnifiedNativeAdLoaded and failure through the AdListener; both
        // lead to finishLoad. The AdChoices icon is placed bottom-right.
        AdLoader adloader = new AdLoader.Builder(AppInitializer.getApplication(), adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        DebugLog.logFirst("Admob Native onUnifiedNativeAdLoaded");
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
