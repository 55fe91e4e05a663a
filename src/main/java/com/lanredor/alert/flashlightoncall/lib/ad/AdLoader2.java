package com.lanredor.alert.flashlightoncall.lib.ad;

/** The outcome a loader in lib.ads2 reports: ad is the SDK's ad object, or null on failure. */
public class AdLoader2 extends AdResponse {
    public AdLoader2(boolean loaded, Object ad) {
        super(loaded, ad);
    }
}
