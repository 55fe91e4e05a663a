// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK before 20.0), written for
// this app because the SDK is not served here. An empty frame (a view, as the SDK's banner is):
// loadAd never loads a banner and answers onAdFailedToLoad (no fill) on the main looper; see
// AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    /** Nothing is requested, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing is shown, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postNoFill(mAdListener);
    }
}
