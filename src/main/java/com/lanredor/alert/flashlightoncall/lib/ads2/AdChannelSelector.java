package com.lanredor.alert.flashlightoncall.lib.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The networks a loader tries, in order. */
public class AdChannelSelector {
    /**
     * No config orders the networks, so every kind of ad tries them all in the order of AdNetwork;
     * a network with no ad ref for the placement fails at once and the next is tried.
     */
    public static List<AdNetwork> getChannelsForAd(String adKind) {
        return new ArrayList<>(Arrays.asList(AdNetwork.values()));
    }
}
