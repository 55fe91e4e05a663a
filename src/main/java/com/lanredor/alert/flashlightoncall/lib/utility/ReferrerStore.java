/*
 * Keeps the last referrer in a static field and sends it as an analytics event, ignoring any
 * exception the logger throws.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.content.Context;

public class ReferrerStore {
    private static String referrer;

    public static void saveReferrer(Context context, String value) {
        referrer = value;
        try {
            AnalyticsLogger.logSimpleEvent(value);
        } catch (Exception exception) {
        }
    }
}
