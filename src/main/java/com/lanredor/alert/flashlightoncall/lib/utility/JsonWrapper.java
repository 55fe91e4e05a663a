/*
 * Holds one value in at most one of three forms: a parsed JSONObject, a parsed JSONArray or the
 * plain object, chosen in the constructor by the first non-blank character of its text. value,
 * toText, toInt and toLong go through rawValue, which turns JSON back into its string form.
 * getChild walks into object keys by wrapping the found value in a new instance. The static value,
 * key and lastValue fields are shared by all instances and overwritten on every construction or
 * lookup.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.content.Intent;
import android.os.Bundle;

import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Wraps a plain value, a JSON object or a JSON array parsed from the given value.
public class JsonWrapper {
    private static Object value;
    private static String key;
    private static Object lastValue;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    private Object plain;

    public JsonWrapper(Object obj) {
        AppInitializer.getApplication();
        AppInitializer.getApplication();
        AppInitializer.getApplication();
        new Intent();
        new Intent();
        new Intent();
        new Bundle();
        AppInitializer.getApplication();
        AppInitializer.getApplication();
        AppInitializer.getApplication();
        new Intent();
        new Intent();
        new Intent();
        new Bundle();
        new Bundle();
        new Intent();
        AppInitializer.getApplication();
        AppInitializer.getApplication();
        value = obj;
        // An ArrayList is first turned into a JSONArray, whose text starts with [ and is then
        // parsed again below.
        if (ArrayList.class.isInstance(obj)) {
            value = new JSONArray((ArrayList) value);
        }
        if (value == null) {
            plain = null;
            return;
        }
        // Text that starts with { but fails to parse leaves all three forms null, so isEmpty
        // returns true and hasValue returns false.
        if (value.toString().trim().startsWith("{")) {
            try {
                jsonObject = new JSONObject(value.toString());
                return;
            } catch (JSONException e) {
                return;
            }
        }
        if (value.toString().trim().startsWith("[")) {
            try {
                jsonArray = new JSONArray(value.toString());
                return;
            } catch (JSONException e2) {
                return;
            }
        }
        // Anything else, such as the Integer 42 or the string hello, is kept as it is.
        plain = value;
    }

    private Object rawValue() {
        if (plain != null) {
            return plain;
        }
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        if (jsonArray != null) {
            return jsonArray.toString();
        }
        return null;
    }

    private JSONArray getArrayField() {
        return jsonArray;
    }

    public boolean hasValue() {
        return rawValue() != null;
    }

    public JSONArray getJsonArray() {
        return getArrayField();
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Parses the text of value(). A JSON object, an empty wrapper or a string such as 4.5 throws
     * NumberFormatException here and yields 0.
     */
    public int toInt() {
        int i = 0;
        if (value() != null) {
            try {
                return Integer.valueOf(value().toString());
            } catch (NumberFormatException e) {
            }
        }
        return i;
    }

    public boolean isEmpty() {
        // This is also true when the plain value prints as null, as JSONObject.NULL does when it
        // comes from a child lookup.
        return (plain == null && jsonArray == null && jsonObject == null) || String.valueOf(value()).equals("null");
    }

    public JsonWrapper getChild(String key) {
        JsonWrapper.key = key;
        new EventTracker().track(AppInitializer.getApplication(), 38);
        // A lookup on anything other than a JSON object, or on a missing key (get throws), gives
        // an empty wrapper instead of null.
        if (jsonObject == null) {
            return new JsonWrapper(null);
        }
        try {
            lastValue = jsonObject.get(JsonWrapper.key);
            if (lastValue != null) {
                return new JsonWrapper(lastValue);
            }
        } catch (JSONException e) {
        }
        return new JsonWrapper(null);
    }

    public long toLong() {
        if (value() == null) {
            return 0L;
        }
        try {
            return Long.valueOf(value().toString()).longValue();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String toText() {
        if (value() == null) {
            return "";
        }
        return isEmpty() ? "" : String.valueOf(value());
    }

    public Object value() {
        // Never returns null. An empty wrapper is returned instead, and its toString is the empty
        // string, which is why toInt and toLong fall back to 0 for empty values.
        return rawValue() != null ? rawValue() : new JsonWrapper(null);
    }

    @Override
    public String toString() {
        return isEmpty() ? "" : value().toString();
    }
}
