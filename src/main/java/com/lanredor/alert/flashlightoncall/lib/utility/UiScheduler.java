/*
 * Each public entry stores its arguments in static fields, and the private helpers read those
 * fields instead of their own parameters. schedule passes lastTask and lastDelay into postDelayed,
 * which sets delayedTask and delayedMillis for scheduleDelayed. post sets postedTask for postNow.
 * All tasks go through one lazily created Handler, so they run on the UI thread.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.os.Handler;
import android.os.Looper;

// Posts tasks onto the main looper, immediately or delayed.
public class UiScheduler {
    private static Runnable postedTask;
    private static Handler mainHandler;
    private static Runnable delayedTask;
    private static long delayedMillis;
    private static Runnable pendingTask;
    private static Runnable lastTask;
    private static long lastDelay;
    private static long pendingDelay;

    private static void scheduleDelayed(Runnable task, long delayMillis) {
        getHandler().postDelayed(delayedTask, delayedMillis);
    }

    private static void scheduleDeferred(Runnable task, long delayMillis) {
        pendingTask = lastTask;
        pendingDelay = lastDelay;
        postDelayed(pendingTask, pendingDelay);
    }

    private static Handler getHandler() {
        // The Handler is created on first use and then reused. Looper.getMainLooper ties it to the
        // main thread whichever thread calls first.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        delayedTask = task;
        delayedMillis = delayMillis;
        scheduleDelayed(task, delayedMillis);
    }

    private static void postNow(Runnable task) {
        getHandler().post(postedTask);
    }

    public static void post(Runnable task) {
        postedTask = task;
        postNow(postedTask);
    }

    public static void schedule(Runnable task, long delayMillis) {
        lastTask = task;
        lastDelay = delayMillis;
        scheduleDeferred(lastTask, lastDelay);
    }
}
