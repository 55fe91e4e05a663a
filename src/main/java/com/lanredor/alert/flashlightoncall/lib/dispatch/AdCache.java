/*
 * Keeps one cached ad payload and one waiting AdHolder per ad type, in two static maps shared by
 * the whole process. A type counts as cached only when its Entry exists and holds a non-null
 * value. Holders parked by storeResult stay in results until takeResult removes them. Several
 * public methods copy their arguments into static fields, and the helpers they call read those
 * fields, so the helpers rely on being reached through the synchronized public methods.
 */
package com.lanredor.alert.flashlightoncall.lib.dispatch;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;

import java.util.HashMap;

/**
 * 缓存策略处理
 * 作用：判断缓存中是否缓存此类广告，存取缓存的广告数据
 */

public class AdCache {

    // 缓存的广告类型
    public enum AdType {
        AD_TRIG_INTERSTITIAL,
        AD_TRIG_NATIVE,
        AD_TRIG_BANNER,
        AD_TRIG_SPLASH,
        AD_OVER_INTERSTITIAL,
        AD_OVER_NATIVE,
        AD_INVALID,
    };

    // 按广告类型维护的缓存集合
    static final HashMap<AdType, Entry> entries = new HashMap<AdType, Entry>();     // 广告类型对应的缓存数据
    /**
     * Each type keeps at most one waiting holder; a second storeResult for the same type replaces
     * the first.
     */
    static final HashMap<AdType, AdHolder> results = new HashMap<AdType, AdHolder>();   // 广告类型对应的等待填充的广告包装对象

    // 最近一次创建缓存记录时传入的对象
    private static Object entryValue = null;

    // 缓存数据的包装对象
    public static class Entry {

        Object value;    // 包装存储的对象

        /**
         * Also overwrites the shared entryValue, so that field holds the value of the most
         * recently built Entry; record is an empty hook called with the same value.
         */
        public Entry(Object value) {
            entryValue = value;
            this.value = entryValue;
            record(entryValue);
        }

        public void record(Object obj) {
        }

        public Object getValue() {
            return readValue();
        }

        // 读取并返回对象
        protected Object readValue() {
            return value;
        }
    }

    private static Entry lastEntry = null;
    private static Object lastValue = null;
    // 按isCached记录的广告类型检查缓存
    public static boolean checkCached(AdType key) {
        // Looks up pendingKey, which isCached sets just before calling here, not the key
        // parameter; a direct call tests whichever type isCached last saw.
        lastEntry = entries.get(pendingKey);   // 在缓存中找到对应类型的记录
        if ( lastEntry == null )
            return false;

        lastValue = lastEntry.getValue();
        // An Entry holding null is treated like a missing Entry.
        if ( lastValue != null )
            return true;
        else
            return false;
    }

    private static AdType pendingKey = null;
    public static synchronized boolean isCached(AdType key) {
        pendingKey = key;
        return checkCached(key);
    }

    private static AdType lastKey = null;
    public static synchronized Object getCached(AdType key) {
        lastKey = key;
        if ( isCached(lastKey) )
            return entries.get(lastKey).getValue();
        else
            return null;
    }

    private static AdType putKey = null;
    private static AdHolder putValue = null;
    // 保存storeResult记录的类型和广告包装对象
    protected static void cacheResult(AdType key, AdHolder result) {
        // Stores putKey and putValue, which storeResult assigns just before this call, rather than
        // the parameters.
        results.put(putKey, putValue);
    }

    private static AdType takeKey = null;
    public static synchronized AdHolder takeResult(AdType key) {
        takeKey = key;
        // Removing the holder hands each parked holder out at most once; returns null when none is
        // parked.
        return results.remove(key);
    }

    private static AdType removeKey = null;
    public static synchronized void removeCached(AdType key) {
        removeKey = key;
        entries.remove(removeKey);
    }

    private static AdType storeKey = null;
    private static Object storeValue = null;
    /**
     * Replaces any earlier Entry for the type, even with a null result, which later reads treat as
     * not cached.
     */
    public static synchronized void putCached(AdType key, Object result) {
        storeKey = key;
        storeValue = result;
        Entry entry = new Entry(storeValue);
        entries.put(storeKey, entry);
    }

    public static synchronized void storeResult(AdType key, AdHolder result) {
        putKey = key;
        putValue = result;
        cacheResult(putKey, putValue);
    }
}
