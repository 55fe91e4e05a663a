// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK before 20.0), written
// for this app because the SDK is not served here. loadAd never loads a native ad, so the
// UnifiedNativeAd listener is never called; it answers the AdListener's onAdFailedToLoad (no fill)
// on the main looper; see AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private final AdListener mAdListener;

    private AdLoader(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postNoFill(mAdListener);
    }

    public static final class Builder {
        private AdListener mAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(mAdListener);
        }
    }
}
