// Stand-in for com.google.android.gms.ads.formats.NativeAdOptions (Google Mobile Ads SDK before
// 20.0), written for this app because the SDK is not served here. The options are built and then
// ignored, as no native ad is ever loaded.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    // Any value will do: the options are ignored.
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;

    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
