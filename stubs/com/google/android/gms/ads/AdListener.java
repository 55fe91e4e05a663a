// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK before 20.0), written
// for this app because the SDK is not served here. No ad is ever loaded: every load in these
// stand-ins answers onAdFailedToLoad(3), the old SDK's "no fill" code, posted on the main looper,
// so the app's loaders move on to the next network and finally report that no ad came.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    /** The ERROR_CODE_NO_FILL value of the SDK before 20.0. */
    static final int NO_FILL = 3;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The answer of every load: no fill, on the main looper, as the SDK called its listeners. */
    static void postNoFill(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(NO_FILL));
    }
}
