// Stand-in for admost.sdk.AdMostView (AdMost SDK), written for this app because the SDK is not
// served here. No ad is ever loaded: load() answers the listener's onFail (no fill) on the main
// looper, so the app's loaders move on to the next network and finally report that no ad came.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostViewListener;

public class AdMostView {
    /** The code passed to onFail; the app only logs it. */
    private static final int NO_FILL = 400;

    private AdMostViewListener mListener;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, AdMostViewBinder binder) {
        mListener = listener;
    }

    public void setListener(AdMostViewListener listener) {
        mListener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onFail(NO_FILL);
            }
        });
    }

    public void load(String zoneId) {
        load();
    }
}
