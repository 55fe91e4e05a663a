/*
 * Keeps the ad unit references parsed from the ad-ref config and hands them out in rotation for
 * each placement and network pair. reload() rebuilds both maps from AdConfig.getAdRefConfig().
 * nextRef() looks up the list stored under the "refName_networkKey" key and returns its entries in
 * turn, starting at a random position the first time a key is asked for. Both public methods are
 * synchronized on the class, so a reload never runs in the middle of a lookup. nextRef returns
 * null for any key that reload has not filled.
 */
package com.lanredor.alert.flashlightoncall.lib.ads2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;
import com.lanredor.alert.flashlightoncall.lib.utility.DebugLog;

public class AdRefCache {

    /**
     * One configured unit: the ID passed to the ad SDK, plus a second string that the loaders read
     * as a per-unit setting (the banner loader turns it into an ad size).
     */
    public static class AdRef {
        String adUnitId;
        String networkKey;

        public AdRef(String adUnitId, String networkKey) {
            this.adUnitId = adUnitId;
            this.networkKey = networkKey;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public String getNetworkKey() {
            return networkKey;
        }
    }

    /**
     * Holds the next index to hand out for each combined key. A missing entry means the key has
     * not been asked for since the last reload.
     */
    private static HashMap<String, Integer> rotationIndex = new HashMap<String, Integer>();

    /**
     * Lists of refs for each combined key, kept in the order their entries appear in the config.
     */
    private static HashMap<String, ArrayList<AdRef>> refsByKey = new HashMap<String, ArrayList<AdRef>>();

    public synchronized static AdRef nextRef(String refName, String networkKey) {
        String key = buildKey(refName, networkKey);
        ArrayList<AdRef> aq = refsByKey.get(key);
        if (aq == null || aq.size() <= 0) {
            DebugLog.logFirst("no adRef refName : "+refName + " channel : "+networkKey);
            return null;
        }

        int size = aq.size();

        // start at a random entry, then rotate through the list
        Integer i = rotationIndex.get(key);
        // On the first call the start is random so that rotation does not always begin at entry 0.
        // For example, with size 3 and a random start of 1, the calls return entries 1, 2, 0, 1
        // and so on.
        if (i == null)
            i = new Integer((new Random()).nextInt(size));

        AdRef adref = aq.get(i.intValue());
        // Wraps the index modulo size, so the stored index stays within the list. Because reload
        // replaces both maps together, a stored index never outlives the list it points into.
        rotationIndex.put(key, new Integer((i.intValue() + 1) % size));

        return adref;
    }

    /**
     * The two names are joined with an underscore. Refname "a" with network "b_c" and refname
     * "a_b" with network "c" both give "a_b_c".
     */
    private static String buildKey(String refName, String networkKey) {
        return refName +  "_" + networkKey;
    }

    public synchronized static void reload() {
        JSONObject refs = AdConfig.getAdRefConfig();
        // With no config, the old maps are kept, so earlier refs stay in use.
        if (refs == null) {
            DebugLog.logFirst("cannt get adref");
            return;
        }

        // Both maps are replaced rather than cleared, which also resets every rotation position to
        // random.
        rotationIndex = new HashMap<String, Integer>();
        refsByKey = new HashMap<String, ArrayList<AdRef>>();

        try {
            Iterator<String> keyIt = refs.keys();
            for (; keyIt.hasNext();) {
                String refName = keyIt.next();
                JSONArray refList = refs.getJSONArray(refName);
                System.out.println("refName: " + refName + ", value:" + refList.length());
                for (int i = 0; i < refList.length(); i++) {
                    // Each entry has its own try block, so an entry lacking any of the three
                    // fields is skipped and the rest still load.
                    try {
                        JSONObject refData = refList.getJSONObject(i);
                        String networkKey = refData.getString("cnbqywbhd");
                        String adUnitId = refData.getString("rayybzfrx");
                        String pname = refData.getString("ydygrly");

                        String key = buildKey(refName, networkKey);
                        ArrayList<AdRef> aq = refsByKey.get(key);
                        if (aq == null) {
                            aq = new ArrayList<AdRef>();
                        }
                        // The list is keyed by networkKey, but the ref keeps pname as its second
                        // field.
                        aq.add(new AdRef(adUnitId, pname));
                        refsByKey.put(key, aq);
                    } catch (Exception e) { }
                }
            }
        } catch (JSONException e) {
            // A JSONException outside a single entry ends the reload. The maps are left holding
            // only the names parsed before it.
            return;
        }
    }
}
