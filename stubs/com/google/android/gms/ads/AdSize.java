// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK before 20.0), written for
// this app because the SDK is not served here. Only the sizes the app names; no banner is ever
// shown, so they carry no dimensions.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
