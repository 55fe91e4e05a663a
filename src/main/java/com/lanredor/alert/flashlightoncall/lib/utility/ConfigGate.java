package com.lanredor.alert.flashlightoncall.lib.utility;

/** An override set on the ad settings' gate; null until set. */
public class ConfigGate {
    private static Boolean override;

    public static void setOverride(Boolean value) {
        override = value;
    }
}
