package com.lanredor.alert.flashlightoncall.lib.ad;

import android.widget.FrameLayout;

import com.lanredor.alert.flashlightoncall.lib.math.AdBase;

/**
 * Carries one ad request through the layer: the screen's listener and container going down, the
 * loaded ad coming back.
 */
public class AdHolder {
    /** Key of this request's entry in lib.ads.AdCache. */
    public long requestId;
    /** Told whether the ad loaded (setEnabled) and when it is shown (load); may be null. */
    public AdBase listener;
    /** Where a view ad is shown; null for full-screen ads. */
    public FrameLayout container;
    private Object data;

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    /** The loaded ad, as the SDK gave it. */
    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    /** True once the holder carries a loaded ad, so it need not wait for a load result. */
    public boolean isReady() {
        return data != null;
    }
}
