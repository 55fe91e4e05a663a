// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK before 20.0),
// written for this app because the SDK is not served here. loadAd never loads an ad and answers
// onAdFailedToLoad (no fill) on the main looper; see AdListener.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    /** Nothing is requested, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postNoFill(mAdListener);
    }

    /** No ad is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
