package com.lanredor.alert.flashlightoncall.lib.ad;

/** The outcome of a show: the request's holder, and whether an ad was shown. */
public class AdSlot {
    private final AdHolder holder;
    private final boolean enabled;

    public AdSlot(AdHolder holder, boolean shown) {
        this.holder = holder;
        this.enabled = shown;
    }

    public AdHolder getHolder() {
        return holder;
    }

    /** True when the ad was shown. */
    public boolean isEnabled() {
        return enabled;
    }
}
