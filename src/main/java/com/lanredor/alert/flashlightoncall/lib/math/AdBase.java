package com.lanredor.alert.flashlightoncall.lib.math;

/**
 * A screen's listener on one ad request. The layer calls setEnabled with whether the ad loaded, and
 * load once the ad is shown, so the screen can reveal the room it keeps for it.
 */
public abstract class AdBase {
    protected boolean enabled;

    public void setEnabled(boolean loaded) {
        enabled = loaded;
    }

    public abstract void load();
}
