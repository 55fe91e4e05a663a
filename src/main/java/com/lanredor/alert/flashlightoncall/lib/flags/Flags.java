package com.lanredor.alert.flashlightoncall.lib.flags;

/** Switches for testing the ad layer; both are off in a normal build. */
public class Flags {
    /** Lets every load and show past the checks in lib.ads. */
    public static boolean skipAdChecks = false;
    /** Makes the loaders in lib.ads2 request the SDK's test units instead of the configured ones. */
    public static boolean useTestAds = false;
}
