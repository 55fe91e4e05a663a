/*
 * Keeps a static registry of ad holders that have a load or show request in flight, keyed by a
 * sequence id stamped onto each holder. The per-format classes add an entry right after posting a
 * request, and AdEventRouter passes load and show results to onLoadResult and onShowResult, which
 * update the holder's listener and remove the entry. A self-rescheduling task, started by the
 * first add, drops entries left waiting too long.
 */
package com.lanredor.alert.flashlightoncall.lib.ads;

import android.util.ArrayMap;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdLoadResult;
import com.lanredor.alert.flashlightoncall.lib.ad.AdSlot;
import com.lanredor.alert.flashlightoncall.lib.math.AdBase;
import com.lanredor.alert.flashlightoncall.lib.utility.UiScheduler;

import java.util.Iterator;
import java.util.Map;

/**
 * Tracks requests that are waiting for a load or show result. Each entry's key is a sequence
 * number written into the holder's requestId field.
 */
public class AdCache {
    /**
     * Removals and the cleanup pass lock on this map object.
     */
    private static Map<Long, CacheEntry> entries = new ArrayMap<>();
    /**
     * Starts at 1 and only grows, so every id handed out in a process is unique and non-zero.
     */
    private static long nextId = 1L;
    private static Runnable cleanupTask;

    public static void addLoadingEntry(AdHolder adHolder) {
        CacheEntry entry = new CacheEntry(adHolder, CacheState.LOADING);
        // Re-adding a holder overwrites its id, so an entry stored under its earlier id can then
        // leave only through the timed cleanup.
        adHolder.setRequestId(nextId++);
        entries.put(adHolder.requestId, entry);
        scheduleCleanup();
    }

    public static void addWaitShowEntry(AdHolder adHolder) {
        CacheEntry entry = new CacheEntry(adHolder, CacheState.WAIT_SHOW);
        adHolder.setRequestId(nextId++);
        entries.put(adHolder.requestId, entry);
        scheduleCleanup();
    }

    // Every three minutes, drops entries that are older than three minutes.
    private static void scheduleCleanup(){
        // The null check means the first add starts the task; later adds find it set, and the task
        // keeps itself going by rescheduling.
        if(cleanupTask == null){
            cleanupTask = new Runnable() {
                @Override
                public void run() {
                    long now = System.currentTimeMillis();
                    synchronized(entries){
                        long max = 100L > entries.size() ? entries.size() : 100L;
                        for(Iterator<CacheEntry> it = entries.values().iterator(); it.hasNext();){
                            CacheEntry entry = it.next();
                            if(0L >= max){
                                break;
                            }
                            // An entry created 10 s after the task was scheduled is 170 s old at
                            // the first pass and survives; the next pass, at about 360 s, removes
                            // it, so an entry can linger up to about six minutes.
                            if(now > (entry.createdAt + 180000L)){
                                it.remove();
                            }
                        }
                    }
                    UiScheduler.schedule(cleanupTask, 180000L);
                }
            };
            UiScheduler.schedule(cleanupTask, 180000L);
        }

    }

    public static void removeEntry(AdHolder adHolder) {
        synchronized(entries){
           entries.remove(adHolder.requestId);
        }

    }

    /**
     * Keeps only its creation time, which is all the cleanup compares.
     */
    private static class CacheEntry {
        public CacheEntry(AdHolder holder, CacheState state) {
            this.createdAt = System.currentTimeMillis();
        }
        long createdAt;
    }

    enum CacheState {
        LOADING,
        WAIT_SHOW,
        SHOWING
    }

    /**
     * A null result or holder returns before removal, leaving the entry for the cleanup; otherwise
     * the listener's enabled state is set to match isLoaded.
     */
    public static void onLoadResult(AdLoadResult loader) {
        if(loader == null || loader.getAdHolder() == null){
            return;
        }

        AdBase listener = loader.getAdHolder().listener;
        if(listener != null){
            if(loader.isLoaded()){
                listener.setEnabled(true);
            } else {
                listener.setEnabled(false);
            }
        }

        removeEntry(loader.getAdHolder());
    }

    /**
     * load() on the listener runs only for an enabled slot; the entry is removed either way once
     * the holder is known.
     */
    public static void onShowResult(AdSlot slot) {
        if(slot == null || slot.getHolder() == null){
            return;
        }

        AdBase listener = slot.getHolder().listener;
        if(listener != null && slot.isEnabled()){
            listener.load();
        }

        removeEntry(slot.getHolder());
    }

}
