// Stand-in for admost.sdk.AdMostInterstitial (AdMost SDK), written for this app because the SDK
// is not served here. No ad is ever loaded: refreshAd answers the listener's onFail (no fill) on
// the main looper, so the app's loaders move on to the next network and finally report that no
// ad came.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {
    /** The code passed to onFail; the app only logs it. */
    private static final int NO_FILL = 400;

    private AdMostAdListener mListener;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        mListener = listener;
    }

    public void setListener(AdMostAdListener listener) {
        mListener = listener;
    }

    public void refreshAd(boolean autoShow) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onFail(NO_FILL);
            }
        });
    }

    /** No ad is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
