package com.lanredor.alert.flashlightoncall.lib.math;

import admost.sdk.AdMostViewBinder;

/** The AdMost view binders the loaders in lib.ads2 hand to AdMostView. */
public class AdMostInit {
    /** For native ads shown in a screen's container. */
    public static AdMostViewBinder buildAdViewBinder() {
        return new AdMostViewBinder();
    }

    /** For native ads shown full screen in place of an interstitial. */
    public static AdMostViewBinder buildInterstitialBinder() {
        return new AdMostViewBinder();
    }
}
