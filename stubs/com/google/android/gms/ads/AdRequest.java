// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK before 20.0), written
// for this app because the SDK is not served here. A request carries nothing; see AdListener for
// how loads are answered.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
