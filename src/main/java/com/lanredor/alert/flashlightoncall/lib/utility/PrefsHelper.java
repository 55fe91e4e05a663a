/*
 * Each instance opens its store through MmkvProvider when it is built. Reads and writes pick the
 * typed SharedPreferences call from the runtime class of the value or default passed in.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

// Typed read and write access to an MMKV-backed preferences store.
public class PrefsHelper {
    private SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        init(context, name);
    }

    /**
     * A value of any other type, null included, matches no branch, so nothing is stored and apply
     * commits an empty edit.
     */
    private void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        }
        editor.apply();
    }

    /**
     * The default decides which type is read, so getValue(k, 0) reads an int while getValue(k, 0L)
     * reads a long. A null default returns null without touching the store.
     */
    public Object getValue(String key, Object def) {
        if (def instanceof String) {
            return prefs.getString(key, (String) def);
        }
        if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        }
        if (def instanceof Float) {
            return prefs.getFloat(key, (Float) def);
        }
        if (def instanceof Long) {
            return prefs.getLong(key, (Long) def);
        }
        if (def instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) def);
        }
        if (def instanceof Set) {
            return prefs.getStringSet(key, (Set<String>) def);
        }
        return null;
    }

    /**
     * Each call replaces prefs with the store called name. Through MmkvProvider, any plain
     * SharedPreferences file of that name is imported and then cleared.
     */
    public void open(Context context, String name) {
        prefs = MmkvProvider.openPrefs(context, name);
    }

    public void init(Context context, String name) {
        open(context, name);
    }

    public void setValue(String key, Object value) {
        putValue(key, value);
    }
}
