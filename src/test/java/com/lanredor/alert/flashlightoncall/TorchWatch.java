package com.lanredor.alert.flashlightoncall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.ui.NotificationListener;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts how often the torch is switched on, as the camera manager reports it, while the clock
 * runs: the flash's animator steps on the main looper, the torch is switched on its "flash" thread.
 */
final class TorchWatch {
    private final AtomicInteger blinks = new AtomicInteger();

    TorchWatch() {
        // Animation frames then come only as the clock runs, not all at once on the next idle.
        ShadowChoreographer.setPaused(true);
        PhoneStart.camera().registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                if (enabled) {
                    blinks.incrementAndGet();
                }
            }
        }, null);
    }

    /** Runs the clock on by ms in small steps; returns the blinks seen since this watch began. */
    int run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().getName().equals("flash")) {
                    shadowOf(looper).idle();
                }
            }
        }
        return blinks.get();
    }

    /** Posts a notification from pkg to the app's notification listener, as the phone does. */
    static void notificationFrom(String pkg) {
        Robolectric.buildService(NotificationListener.class).create().get().onNotificationPosted(
                new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(),
                        Process.myUserHandle(), null, 0));
    }

    /**
     * SettingsStore keeps the store it opened first for the whole test run; each test starts it
     * empty, as a new install does.
     */
    static void freshSettings() {
        SettingsStore.Companion.getSceneModes();
        MMKV.mmkvWithID("fitness_sp_common").clear().commit();
    }
}
