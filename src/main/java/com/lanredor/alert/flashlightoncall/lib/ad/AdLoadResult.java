package com.lanredor.alert.flashlightoncall.lib.ad;

/** The outcome of a load as lib.ads.AdCache reads it: which request, and whether an ad came. */
public interface AdLoadResult {
    AdHolder getAdHolder();

    boolean isLoaded();
}
