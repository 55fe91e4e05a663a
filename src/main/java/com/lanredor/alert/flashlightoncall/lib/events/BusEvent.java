package com.lanredor.alert.flashlightoncall.lib.events;

/**
 * An event on the ad layer's bus. Each event carries one object, which the ad classes call the
 * payload and the dispatch classes call the extra.
 */
public abstract class BusEvent {
    private final Object payload;

    protected BusEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    /** The same object as getPayload. */
    public Object getExtra() {
        return payload;
    }
}
