// Stand-in for admost.sdk.listener.AdMostViewListener (AdMost SDK), written for this app because
// the SDK is not served here. The listener of AdMostView; in these stand-ins only onFail is ever
// called (see AdMostView).
package admost.sdk.listener;

import android.view.View;

public interface AdMostViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int errorCode);

    void onClick(String network);
}
