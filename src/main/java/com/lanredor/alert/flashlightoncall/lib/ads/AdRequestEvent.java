/*
 * A bus event that asks the ad layer to load or show a given format, carrying the request type and
 * the caller's AdHolder as payload. It is built through its Builder, which fixes the type at
 * construction and takes an optional payload.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;

public class AdRequestEvent extends BusEvent {
    public AdRequestEvent(Builder builder) {
        super(builder.payload);
        requestType = builder.requestType;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    RequestType requestType;

    public static class Builder {

        /**
         * Stays null if setPayload is never called, and the event is then built with a null
         * payload.
         */
        private Object payload;
        RequestType requestType;

        public Builder(RequestType requestType) {
            this.requestType = requestType;
        }

        public AdRequestEvent build() {
            return new AdRequestEvent(this);
        }

        /**
         * Returns the builder so the payload and build() can be chained.
         */
        public Builder setPayload(Object payload) {
            this.payload = payload;
            return this;
        }
    }

    public enum RequestType {
        LOAD_AD_INTERSTITIAL,
        LOAD_AD_BANNER,
        LOAD_AD_NATIVE,
        LOAD_AD_SPLASH,
        SHOW_AD_INTERSTITIAL,
        SHOW_AD_BANNER,
        SHOW_AD_NATIVE,
        SHOW_AD_SPLASH
    }
}
