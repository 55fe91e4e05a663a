// Stand-in for admost.sdk.listener.AdMostAdListener (AdMost SDK), written for this app because
// the SDK is not served here. The listener of AdMostInterstitial; in these stand-ins only onFail
// is ever called (see AdMostInterstitial).
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onClicked(String network);

    void onShown(String network);

    void onComplete(String network);

    void onDismiss(String message);

    void onStatusChanged(int statusCode);
}
