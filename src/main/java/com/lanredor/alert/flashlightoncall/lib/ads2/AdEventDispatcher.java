package com.lanredor.alert.flashlightoncall.lib.ads2;

import admost.sdk.AdMostInterstitial;

import android.view.View;
import android.view.ViewGroup;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdResponse;
import com.lanredor.alert.flashlightoncall.lib.ad.AdSlot;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdStateEvent;
import com.lanredor.alert.flashlightoncall.lib.display.ResultEvent;
import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;
import com.lanredor.alert.flashlightoncall.lib.events.EventListener;
import com.lanredor.alert.flashlightoncall.lib.events.EventManager;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Collections;

/**
 * The network side of the bus. It takes AdDispatcher's state events: a needed load goes to the
 * loader of that kind, a needed show puts the ad in front and reports the show. The loaders post
 * their results through emitEvent.
 */
public class AdEventDispatcher implements EventListener {
    private static final AdEventDispatcher instance = new AdEventDispatcher();

    public static void register() {
        EventManager.registerListener(instance, Collections.singletonList(AdStateEvent.class));
    }

    public static void emitEvent(BusEvent event) {
        EventManager.post(event);
    }

    @Override
    public void onEvent(BusEvent event) {
        AdHolder holder = event.getPayload() instanceof AdHolder ? (AdHolder) event.getPayload() : null;
        switch (((AdStateEvent) event).getState()) {
            case NEED_LOAD_TRIG_INTERSTITIAL: InterstitialAdLoader.load(holder); break;
            case NEED_LOAD_TRIG_BANNER: BannerAdLoader.load(holder); break;
            case NEED_LOAD_TRIG_NATIVE: NativeAdLoader.load(holder); break;
            case NEED_LOAD_OVER_NATIVE: OverNativeAdLoader.load(holder); break;
            // No loader here loads a splash ad, so a splash load is answered at once as not loaded.
            case NEED_LOAD_TRIG_SPLASH: emitNotLoaded(AdResultEvent.ResultType.TRIG_LOAD_SPLASH_RESULT, holder); break;

            case NEED_SHOW_TRIG_INTERSTITIAL: show(ResultEvent.ResultType.TRIG_SHOW_INTERSTITIAL_RESULT, holder); break;
            case NEED_SHOW_TRIG_BANNER: show(ResultEvent.ResultType.TRIG_SHOW_BANNER_RESULT, holder); break;
            case NEED_SHOW_TRIG_NATIVE: show(ResultEvent.ResultType.TRIG_SHOW_NATIVE_RESULT, holder); break;
            case NEED_SHOW_TRIG_SPLASH: show(ResultEvent.ResultType.TRIG_SHOW_SPLASH_RESULT, holder); break;
            case NEED_SHOW_OVER_NATIVE: show(ResultEvent.ResultType.OVER_SHOW_NATIVE_RESULT, holder); break;

            // Nothing cached and the holder does not wait: the show is reported as not shown.
            case SYNC_SHOW_NOCACH_TRIG_INTERSTITIAL: emitShown(ResultEvent.ResultType.TRIG_SHOW_INTERSTITIAL_RESULT, holder, false); break;
            case SYNC_SHOW_NOCACH_TRIG_BANNER: emitShown(ResultEvent.ResultType.TRIG_SHOW_BANNER_RESULT, holder, false); break;
            case SYNC_SHOW_NOCACH_TRIG_NATIVE: emitShown(ResultEvent.ResultType.TRIG_SHOW_NATIVE_RESULT, holder, false); break;
            case SYNC_SHOW_NOCACH_TRIG_SPLASH: emitShown(ResultEvent.ResultType.TRIG_SHOW_SPLASH_RESULT, holder, false); break;
            case SYNC_SHOW_NOCACH_OVER_NATIVE: emitShown(ResultEvent.ResultType.OVER_SHOW_NATIVE_RESULT, holder, false); break;

            // CACH_VALID_* is AdEventRouter's; under SHOW_WAIT_* the holder waits in AdCache for
            // the load result. Over-interstitials have no loader and no caller.
            default: break;
        }
    }

    private static void emitNotLoaded(AdResultEvent.ResultType type, AdHolder holder) {
        AdResponse result = new AdResponse(false, null);
        result.setAdHolder(holder);
        emitEvent(new AdResultEvent.Builder(type).withPayload(result).build());
    }

    /**
     * A loaded interstitial is shown through its SDK's show(); an ad that is a view is put in the
     * holder's container. Any other ad is reported as not shown.
     */
    private static void show(ResultEvent.ResultType type, AdHolder holder) {
        boolean shown = false;
        if (holder != null && holder.getData() instanceof InterstitialAd) {
            ((InterstitialAd) holder.getData()).show();
            shown = true;
        } else if (holder != null && holder.getData() instanceof AdMostInterstitial) {
            ((AdMostInterstitial) holder.getData()).show();
            shown = true;
        } else if (holder != null && holder.container != null && holder.getData() instanceof View) {
            View adView = (View) holder.getData();
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            holder.container.removeAllViews();
            holder.container.addView(adView);
            shown = true;
        }
        emitShown(type, holder, shown);
    }

    private static void emitShown(ResultEvent.ResultType type, AdHolder holder, boolean shown) {
        emitEvent(new ResultEvent(type, new AdSlot(holder, shown)));
    }
}
