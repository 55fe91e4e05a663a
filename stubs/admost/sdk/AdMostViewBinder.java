// Stand-in for admost.sdk.AdMostViewBinder (AdMost SDK), written for this app because the SDK is
// not served here. AdMostView takes one but never shows an ad, so the binder holds nothing.
package admost.sdk;

public final class AdMostViewBinder {
}
