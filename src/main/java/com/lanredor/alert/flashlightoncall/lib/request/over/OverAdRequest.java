package com.lanredor.alert.flashlightoncall.lib.request.over;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;

/**
 * A request for an ad shown over other apps' screens. It goes straight to AdManager, without the
 * checks in lib.ads.
 */
public class OverAdRequest extends BusEvent {
    private final Action action;

    /** The payload is the request's AdHolder. */
    public OverAdRequest(Action action, Object payload) {
        super(payload);
        this.action = action;
    }

    /** The requested action. */
    public Action getAction() {
        return action;
    }

    public enum Action {
        LOAD_AD_INTERSTITIAL,
        LOAD_AD_NATIVE,
        SHOW_AD_INTERSTITIAL,
        SHOW_AD_NATIVE
    }
}
