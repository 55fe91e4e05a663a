package com.lanredor.alert.flashlightoncall.lib.ad;

/** A load outcome: whether an ad came, the ad itself (null when none), and the request's holder. */
public class AdResponse implements AdLoadResult {
    private final boolean loaded;
    private final Object payload;
    private AdHolder adHolder;

    public AdResponse(boolean loaded, Object payload) {
        this.loaded = loaded;
        this.payload = payload;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public Object getPayload() {
        return payload;
    }

    @Override
    public AdHolder getAdHolder() {
        return adHolder;
    }

    public void setAdHolder(AdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
