/*
 * Reads the Play install referrer once the client connects, records whether the install counts as
 * organic, and sends each UTM segment as an analytics event. start opens the connection. On an OK
 * setup result the referrer string goes through checkOrganic and track, which keep its verdict and
 * text in ReferrerPrefs, and then through logUtm. The steps pass state through static fields, so
 * track reads the trackContext and referrerRaw values that checkOrganic sets and must run after
 * it.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.lanredor.alert.flashlightoncall.lib.manager.ReferrerPrefs;

import java.util.ArrayList;

public class InstallReferrerTracker {
    private static String referrerUrl;
    private static String[] utmParts;
    private static String currentPart;
    private static ArrayList<String> utmKeys;
    private static String referrerRaw;
    private static InstallReferrerClient referrerClient;
    private static boolean organic;
    private static ReferrerDetails referrerDetails;
    private static String organicMessage;
    private static String organicParam;
    private static Context trackContext;
    private static Context installContext;
    private static String utmString;
    private static ReferrerPrefs referrerPrefs;

    /** Connects to Play's install referrer service; on success decides organic vs UTM tracking. */
    public static void start(Context context) {
        installContext = context;
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only OK is handled. Other codes log nothing.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // The connection is ended on both the success and the failure path. An
                    // exception from reading the referrer or from the logging after it becomes a
                    // single referrer_error event.
                    try {
                        referrerDetails = referrerClient.getInstallReferrer();
                        referrerUrl = referrerDetails.getInstallReferrer();
                        DebugLog.logPair("referrerUrl", referrerUrl);
                        boolean isOrganic = checkOrganic(context, referrerUrl);
                        // The event name carries the result, giving Organic_true or Organic_false.
                        AnalyticsLogger.logEvent("Organic_" + isOrganic, null);
                        logUtm(referrerUrl);
                        referrerClient.endConnection();
                    } catch (Exception e) {
                        referrerClient.endConnection();
                        AnalyticsLogger.logEvent("referrer_error", null);
                    }
                }
            }
        });
    }

    private static boolean isOrganic(String referrer) {
        organicParam = referrer;
        // Case is ignored, so a referrer that contains Organic or ORGANIC also counts as organic.
        return referrer.toLowerCase().contains("organic");
    }

    private static boolean checkOrganic(Context context, String referrer) {
        trackContext = context;
        referrerRaw = referrer;
        return track(trackContext, referrerRaw);
    }

    private static boolean hasUtm(String part) {
        currentPart = part;
        // Null or empty segments never count as UTM segments.
        if (currentPart == null || currentPart.length() == 0) {
            return false;
        }
        // Matching is by substring, so utm_source=google matches and utm_campaign=x does not.
        utmKeys = new ArrayList<String>();
        utmKeys.add("utm_source");
        utmKeys.add("utm_medium");
        for (String key : utmKeys) {
            if (currentPart.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static void logUtm(String referrerUrl) {
        utmString = referrerUrl;
        // Splitting on & turns utm_source=a&utm_medium=b&x=1 into three segments. The first two
        // are logged as events named with their own text, and x=1 is dropped.
        utmParts = utmString.split("&");
        if (utmParts != null && utmParts.length > 0) {
            for (String part : utmParts) {
                if (hasUtm(part)) {
                    AnalyticsLogger.logEvent(part, null);
                }
            }
        }
    }

    public static boolean track(Context context, String referrer) {
        // This uses trackContext and referrerRaw as checkOrganic left them; the context and
        // referrer parameters are not read.
        referrerPrefs = ReferrerPrefs.getInstance(trackContext);
        organic = isOrganic(referrerRaw);
        organicMessage = organic ? "INSTALL_REFERRER organic" : "INSTALL_REFERRER not organic";
        // Writes happen only while the stored flag still says organic. A non-organic result clears
        // the flag, so later calls find it false and leave the stored referrer as it is. The saved
        // text joins the verdict and the raw referrer with !referrer!.
        if (referrerPrefs.isOrganic()) {
            if (!organic) {
                referrerPrefs.setOrganic(false);
            }
            referrerPrefs.setReferrer(organicMessage + "!referrer!" + referrerRaw);
        }
        return organic;
    }
}
