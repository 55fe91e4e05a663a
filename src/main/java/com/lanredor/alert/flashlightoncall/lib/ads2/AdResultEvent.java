/*
 * A load outcome event built by its Builder. The result type names the kind of load it answers,
 * and the payload, an AdResponse, is handed to BusEvent. Both are fixed once built, and a payload
 * never set stays null.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;

/** The outcome of a load, carrying an AdResponse. */
public class AdResultEvent extends BusEvent {
    private final ResultType resultType;

    public AdResultEvent(Builder builder) {
        super(builder.payload);
        resultType = builder.resultType;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public static class Builder {
        private final ResultType resultType;
        private Object payload;

        public Builder(ResultType resultType) {
            this.resultType = resultType;
        }

        /**
         * Returns the builder so the calls chain, as in new
         * Builder(type).withPayload(result).build().
         */
        public Builder withPayload(Object payload) {
            this.payload = payload;
            return this;
        }

        public AdResultEvent build() {
            return new AdResultEvent(this);
        }
    }

    public enum ResultType {
        TRIG_LOAD_INTERSTITIAL_RESULT,
        TRIG_LOAD_BANNER_RESULT,
        TRIG_LOAD_NATIVE_RESULT,
        TRIG_LOAD_SPLASH_RESULT,
        OVER_LOAD_RESULT,
        OVER_LOAD_NATIVE_RESULT
    }
}
