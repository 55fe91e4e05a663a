/*
 * Loads one banner ad by trying ad networks in turn and reports the outcome as a
 * TRIG_LOAD_BANNER_RESULT event. load() fills the shared networks list from AdChannelSelector, and
 * loadNext() handles the head of that list. finishLoad(), called from the SDK listener or directly
 * on a local failure, either clears the list on success or drops the head and moves on; when the
 * list runs out, a failure is delivered. Because networks and lastLoadTime are static, all banner
 * loads share one chain.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdResponse;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;
import com.lanredor.alert.flashlightoncall.lib.utility.DebugLog;
import com.lanredor.alert.flashlightoncall.lib.flags.Flags;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader {
    /**
     * Networks still to try, head first; the list is empty when no load is in progress. It also
     * serves as the lock for load and finishLoad.
     */
    static List<AdNetwork> networks = new ArrayList<AdNetwork>();
    /**
     * Time the current request started, or 0 when none is pending. load uses it to tell a recent
     * request from a stale one.
     */
    static long lastLoadTime = 0l;
    /**
     * Read once, when the class loads; it is the refName used for every AdRefCache lookup.
     */
    static final String refName = AdConfig.getPlacementSetting("adbanner");

    /**
     * A request is issued only when the head is ADMOB. Any other head has no loader here, so it
     * fails at once and the next network is tried.
     */
    private static synchronized void loadNext(final AdHolder holder) {
        if (networks == null || networks.size()<=0)
            return;

        AdNetwork network = networks.get(0);
        if (network == AdNetwork.ADMOB)
            loadAdMob(holder);
        else
            finishLoad(false, null, holder);
        // Stamped after the request starts. If the failure path ran synchronously and emptied the
        // list, load ignores this stamp, because it checks the list first.
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * On success ad is the loaded AdView; on failure it is null. The holder travels back unchanged
     * inside the event.
     */
    public static void deliverResult(boolean succ, Object ad, AdHolder holder){
        AdResponse result = new AdResponse(succ, ad);
        result.setAdHolder(holder);
        AdResultEvent.Builder builder = new AdResultEvent.Builder(AdResultEvent.ResultType.TRIG_LOAD_BANNER_RESULT);
        builder.withPayload(result);
        AdEventDispatcher.emitEvent(builder.build());
    }

    private static void finishLoad(boolean succ, Object ad, final AdHolder holder) {
        synchronized (networks) {
            // Any networks left untried are discarded, so a success ends the chain.
            if (succ) {
                networks.clear();
                lastLoadTime = 0l;
                deliverResult(succ, ad, holder);
            } else {
                // The size is checked before removal, so a list emptied meanwhile is not touched.
                if (networks.size() > 0) networks.remove(0);
                lastLoadTime = 0l;
                if (networks.size() > 0) { // still need loading
                    // Each failure removes one entry before recursing, so the chain ends after at
                    // most as many attempts as the list had networks.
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
            // A pending load older than 10 seconds is treated as stale: its list is dropped and
            // the chain restarts. With lastLoadTime = 1000, a call at 9000 returns at once, while
            // a call at 12000 starts over.
            if (networks!=null && networks.size() > 0) {
                // a load started less than 10 seconds ago is still pending
                if (lastLoadTime != 0l
                        && (System.currentTimeMillis() < lastLoadTime + 10000L)){
                    return;
                }
                networks.clear();
            }
            final List<AdNetwork> channels = AdChannelSelector.getChannelsForAd("npugmdw");
            if(channels != null && channels.size() > 0) {
                networks.addAll(channels);
                // remove(Object) drops only the first ADMOSTNATIVE entry.
                networks.remove(AdNetwork.ADMOSTNATIVE);
            }
            lastLoadTime = 0l;
        }

        // Called outside the networks lock; loadNext takes the class lock instead.
        loadNext(holder);
    }

    public static void loadAdMob(final AdHolder holder) {
        // Each call moves to the next configured AdMob unit for this placement.
        AdRefCache.AdRef adRefData = AdRefCache.nextRef(refName, AdNetwork.ADMOB.getLabel());
        if (adRefData == null) {
            DebugLog.logFirst("Admob Banner adRefData is empty");
            finishLoad(false, null, holder);
            return;
        }

        String adUnitId = adRefData.getAdUnitId();
        String networkKey = adRefData.getNetworkKey();

        // When Flags.useTestAds is set, a fixed test unit ID replaces the configured one.
        if (Flags.useTestAds)
            adUnitId = "ca-app-pub-3940256099942544/6300978111";
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdView adView = new AdView(AppInitializer.getApplication());
        // The ref's second field picks the banner size.
        AdSize adSize = toAdSize(networkKey);

        AdListener realListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                DebugLog.logFirst("Admob Banner onAdFailedToLoad");
                finishLoad(false, null, holder);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                DebugLog.logFirst("Admob Banner onAdLoaded");
                // The AdView itself is the payload of a successful result.
                finishLoad(true, adView, holder);
            }
        };

        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(realListener);
        adView.loadAd(adRequest);
    }

    /**
     * Any string other than the three listed falls back to BANNER. networkKey must not be null, or
     * equals throws.
     */
    private static AdSize toAdSize(String networkKey) {
        AdSize adSize = AdSize.BANNER;
        if (networkKey.equals("smart_banner")) {
            adSize = AdSize.SMART_BANNER;
        } else if (networkKey.equals("medium")) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else if (networkKey.equals("banner")) {
            adSize = AdSize.BANNER;
        }
        return adSize;
    }
}
