/*
 * A show outcome event. Its type names the kind of show it answers, and its payload, an AdSlot,
 * goes to BusEvent; both are fixed when the event is constructed.
 */
package com.lanredor.alert.flashlightoncall.lib.display;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;

/** The outcome of a show, carrying an AdSlot. */
public class ResultEvent extends BusEvent {
    private final ResultType type;

    public ResultEvent(ResultType type, Object payload) {
        super(payload);
        this.type = type;
    }

    public ResultType getType() {
        return type;
    }

    public enum ResultType {
        TRIG_SHOW_INTERSTITIAL_RESULT,
        TRIG_SHOW_BANNER_RESULT,
        TRIG_SHOW_NATIVE_RESULT,
        TRIG_SHOW_SPLASH_RESULT,
        OVER_SHOW_NATIVE_RESULT
    }
}
