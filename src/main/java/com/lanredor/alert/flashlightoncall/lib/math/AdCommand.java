package com.lanredor.alert.flashlightoncall.lib.math;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;

/** A screen's ad command, which AdEventRouter turns into a checked load or show. */
public class AdCommand extends BusEvent {
    private final AdAction action;

    /** The payload is the request's AdHolder. */
    public AdCommand(AdAction action, Object payload) {
        super(payload);
        this.action = action;
    }

    public AdAction getAction() {
        return action;
    }

    public enum AdAction {
        LOAD_INTERSTITIAL,
        SHOW_INTERSTITIAL,
        LOAD_BANNER,
        SHOW_BANNER,
        LOAD_NATIVE,
        SHOW_NATIVE,
        LOAD_SPLASH,
        SHOW_SPLASH
    }
}
