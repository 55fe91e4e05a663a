package com.lanredor.alert.flashlightoncall.lib.ads2;

/** The ad networks the loaders know. The label names the network in the ad-ref config. */
public enum AdNetwork {
    ADMOB("admob"),
    ADMOST("admost"),
    ADMOSTNATIVE("admostnative");

    private final String label;

    AdNetwork(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
