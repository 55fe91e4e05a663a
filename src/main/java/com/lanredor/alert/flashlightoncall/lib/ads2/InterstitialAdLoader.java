/*
 * Loads one interstitial through a fallback chain over AdMob, the AdMost interstitial and AdMost
 * native views, and reports the outcome as a TRIG_LOAD_INTERSTITIAL_RESULT event. load() fills the
 * static networks list, and loadNext() starts a request for its head. Each SDK listener, or a
 * local precondition failure, calls finishLoad(), which either ends the chain with success or
 * drops the head and tries the next network. Unlike the banner and native loaders, this one keeps
 * ADMOSTNATIVE in the list and serves it as a view built with the interstitial binder.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2;

import admost.sdk.AdMostInterstitial;
import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostAdListener;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdLoader {
    /**
     * Networks still to try, head first; the list also serves as the lock for load and finishLoad.
     */
    static List<AdNetwork> networks = new ArrayList<AdNetwork>();
    /**
     * Start time of the pending request, or 0 when none is pending.
     */
    static long lastLoadTime = 0l;
    /**
     * Placement name read once, when the class loads; it is the refName used for every AdRefCache
     * lookup.
     */
    static final String refName = AdConfig.getPlacementSetting("gunffnhddl");

    /**
     * Dispatches on the head of the list. The head is only removed later, in finishLoad, when that
     * network fails.
     */
    private static synchronized void loadNext(final AdHolder holder) {
        if (networks == null || networks.size()<=0)
            return;

        AdNetwork network = networks.get(0);
        if (network == AdNetwork.ADMOB)
            loadAdMob(holder);
        else if (network == AdNetwork.ADMOST)
            loadAdMost(holder);
        else if (network == AdNetwork.ADMOSTNATIVE)
            loadAdMostNative(holder);
        // Stamped after the request starts, so load can reject repeat calls for 10 seconds.
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * On success ad is an InterstitialAd, AdMostInterstitial or AdMostView, depending on which
     * network answered.
     */
    public static void deliverResult(boolean succ, Object ad, AdHolder holder){
        AdResponse result = new AdResponse(succ, ad);
        result.setAdHolder(holder);
        AdResultEvent.Builder builder = new AdResultEvent.Builder(AdResultEvent.ResultType.TRIG_LOAD_INTERSTITIAL_RESULT);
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
                // Removing the head is what makes the next loadNext try a different network.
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
            // A pending load older than 10 seconds is treated as stale and restarted. For example,
            // with lastLoadTime = 5000, a call at 14000 returns at once, while a call at 15001
            // clears the list and starts over.
            if (networks!=null && networks.size() > 0) {
                // a load started less than 10 seconds ago is still pending
                if (lastLoadTime != 0l
                        && (System.currentTimeMillis() < lastLoadTime + 10000L)){
                    return;
                }
                networks.clear();
            }
            // Uses the same channel name as the banner loader.
            final List<AdNetwork> channels = AdChannelSelector.getChannelsForAd("npugmdw");
            if(channels != null && channels.size() > 0) {
                // ADMOSTNATIVE is not removed here, so loadNext can reach loadAdMostNative.
                networks.addAll(channels);
            }
            lastLoadTime = 0l;
        }

        // Runs outside the networks lock, which the listeners later take again in finishLoad.
        loadNext(holder);
    }


    /**
     * Needs a current Activity; without one, this network counts as failed and the chain moves on.
     */
    public static void loadAdMost(final AdHolder holder) {
        AdRefCache.AdRef adRefData = AdRefCache.nextRef(refName, AdNetwork.ADMOST.getLabel());
        if (adRefData == null) {
            DebugLog.logFirst("Admost Interstitial adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        String adUnitId = adRefData.getAdUnitId();

        Activity lastActivity = ActivityTracker.getCurrentActivity();
        if (lastActivity==null) {
            DebugLog.logFirst("Admost lastActivity is null");
            finishLoad(false, null, holder);
            return;
        }

        final AdMostInterstitial interstitial = new AdMostInterstitial(ActivityTracker.getCurrentActivity(), adUnitId, null);
        // Only onReady and onFail move the chain; the other callbacks do nothing here.
        interstitial.setListener(new AdMostAdListener() {
            @Override
            public void onReady(String s, int i) {
                DebugLog.logFirst("Admost Interstitial onReady");
                // The AdMostInterstitial object is the payload.
                finishLoad(true, interstitial, holder);
            }

            @Override
            public void onFail(int i) {
                DebugLog.logFirst("Admost Interstitial onFail : " + i);
                finishLoad(false, null, holder);
            }

            @Override
            public void onClicked(String s) {

            }

            @Override
            public void onShown(String s) {

            }

            @Override
            public void onComplete(String s) {

            }

            @Override
            public void onDismiss(String s) {

            }

            @Override
            public void onStatusChanged(int i) {

            }
        });
        // Starts the request; the result arrives later through the listener.
        interstitial.refreshAd(false);
    }

    /**
     * Builds an AdMost native view with the interstitial binder and delivers it as an interstitial
     * result.
     */
    public static void loadAdMostNative(final AdHolder holder) {
        AdRefCache.AdRef adRefData = AdRefCache.nextRef(refName, AdNetwork.ADMOSTNATIVE.getLabel());
        if (adRefData == null) {
            DebugLog.logFirst("AdMost Native Interstitial adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        Activity lastActivity = ActivityTracker.getCurrentActivity();
        if (lastActivity==null) {
            DebugLog.logFirst("AdMost Native O Interstitial lastActivity is null");
            finishLoad(false, null, holder);
            return;
        }
        String unitId = adRefData.getAdUnitId();
        // The binder from AdMostInit.buildInterstitialBinder decides the view's layout.
        final AdMostView adMostView = new AdMostView(lastActivity, unitId, null, AdMostInit.buildInterstitialBinder());
        adMostView.setListener(new AdMostViewListener() {
            @Override
            public void onReady(String s, int i, View view) {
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

        // The unit ID is passed to load() as well as to the constructor.
        adMostView.load(unitId);
    }

    public static void loadAdMob(final AdHolder holder) {
        AdRefCache.AdRef adRefData = AdRefCache.nextRef(refName, AdNetwork.ADMOB.getLabel());
        if (adRefData == null) {
            DebugLog.logFirst("Admob Interstitial adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        // Each call moves to the next configured AdMob unit for this placement.
        String adUnitId = adRefData.getAdUnitId();

        // When Flags.useTestAds is set, a fixed test unit ID replaces the configured one.
        if (Flags.useTestAds)
            adUnitId = "ca-app-pub-3940256099942544/1033173712";
        AdRequest adRequest = new AdRequest.Builder().build();
        // Built on the application context, so this path does not depend on a current Activity.
        final InterstitialAd fullScreenAd = new InterstitialAd(AppInitializer.getApplication());
        fullScreenAd.setAdUnitId(adUnitId);
        fullScreenAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                DebugLog.logFirst("Admob Interstitial onAdFailedToLoad");
                finishLoad(false, null, holder);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                DebugLog.logFirst("Admob Interstitial onAdLoaded");
                finishLoad(true, fullScreenAd, holder);
            }
        });

        fullScreenAd.loadAd(adRequest);
    }

}
