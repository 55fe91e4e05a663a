/*
 * A single shared store over the referrer_prefs preferences, read and written through
 * PrefsHelper's getValue and setValue. The context from the first getInstance call is kept in the
 * static instance, and later calls ignore theirs.
 */
package com.lanredor.alert.flashlightoncall.lib.manager;

import android.content.Context;

import com.lanredor.alert.flashlightoncall.lib.utility.PrefsHelper;
import com.lanredor.alert.flashlightoncall.lib.utility.ReferrerStore;

/**
 * The install referrer as InstallReferrerTracker found it. An install counts as organic until a
 * referrer says otherwise.
 */
public class ReferrerPrefs extends PrefsHelper {
    private static final String KEY_ORGANIC = "is_organic";
    private static final String KEY_REFERRER = "referrer";
    private static ReferrerPrefs instance;
    private final Context context;

    private ReferrerPrefs(Context context) {
        super(context, "referrer_prefs");
        this.context = context;
    }

    public static synchronized ReferrerPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ReferrerPrefs(context);
        }
        return instance;
    }

    public boolean isOrganic() {
        // Asks for true as the default, so an install stays organic while nothing has been saved.
        return (Boolean) getValue(KEY_ORGANIC, true);
    }

    public void setOrganic(boolean organic) {
        setValue(KEY_ORGANIC, organic);
    }

    public void setReferrer(String referrer) {
        setValue(KEY_REFERRER, referrer);
        // The referrer is written twice: under the referrer key here and again through
        // ReferrerStore.
        ReferrerStore.saveReferrer(context, referrer);
    }
}
