package com.lanredor.alert.flashlightoncall.lib.utility;

import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;

import java.util.Random;

public class SamplingUtil {
    /** Rolls the configured chance for the delayed task. */
    private static boolean isTaskSampled() {
        return rollChance(AdConfig
                .getInstance(AppInitializer.getApplication())
                .getTaskChance());
    }

    /** Rolls the configured chance for the sleep. */
    private static boolean isSleepSampled() {
        return rollChance(AdConfig
                .getInstance(AppInitializer.getApplication())
                .getSleepChance());
    }

    /** Rolls the configured chance for the extra delay. */
    private static boolean isExtraDelaySampled() {
        return rollChance(AdConfig
                .getInstance(AppInitializer.getApplication())
                .getExtraDelayChance());
    }

    /**
     * Chances are percentages. nextInt(100) yields 0 to 99, so 0 or less never fires, 99 or more
     * always fires, and 50 fires for 51 of 100 values.
     */
    private static boolean rollChance(long chance) {
        return chance > 0 && new Random().nextInt(100) <= chance;
    }

    /** Returns the configured minimum task delay plus a random part of the configured range. */
    private static long pickTaskDelay() {
        long min = AdConfig.getInstance(AppInitializer.getApplication()).getTaskMinDelay();
        long max = AdConfig.getInstance(AppInitializer.getApplication()).getTaskMaxDelay();
        // With min 200 and max 500 the result is 200 to 499. When max <= min the result is exactly
        // min. A range above Integer.MAX_VALUE makes parseInt throw NumberFormatException.
        long range = max - min;
        return min
                + (range > 0 ? new Random().nextInt(Integer.parseInt("" + range)) : 0);
    }

    /** Returns the configured minimum sleep plus a random part of the configured range. */
    private static long pickSleepDelay() {
        long min = AdConfig.getInstance(AppInitializer.getApplication()).getSleepMinDelay();
        long max = AdConfig.getInstance(AppInitializer.getApplication()).getSleepMaxDelay();
        long range = max - min;
        return min
                + (range > 0 ? new Random().nextInt(Integer.parseInt("" + range)) : 0);
    }

    /** Returns the configured minimum extra delay plus a random part of the configured range. */
    private static long pickExtraDelay() {
        long min = AdConfig.getInstance(AppInitializer.getApplication()).getExtraMinDelay();
        long max = AdConfig.getInstance(AppInitializer.getApplication()).getExtraMaxDelay();
        long range = max - min;
        return min
                + (range > 0 ? new Random().nextInt(Integer.parseInt("" + range)) : 0);
    }

    /**
     * Sets the gate and, when sampled, schedules sending a random delay
     * after 500 ms on the main thread.
     */
    public static void runDelayedTask() {
        // The gate is set before sampling, so it holds even when no task is scheduled.
        ConfigGate.setOverride(Boolean.TRUE);
        if (isTaskSampled()) {
            try {
                // The delay is picked when the task runs, 500 ms later, so it reflects the config
                // at that moment.
                UiScheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        TaskRunner.INSTANCE.sendDelay(pickTaskDelay());
                    }
                }, 500);
            } catch (Exception ignored) {
            }
        }
    }

    /** When sampled, blocks the current thread for a random delay. */
    public static void sleepIfSampled() {
        if (isSleepSampled()) {
            try {
                // Blocks the calling thread. An interrupt or a negative delay ends the wait
                // silently.
                Thread.sleep(pickSleepDelay());
            } catch (Exception ignored) {
            }
        }
    }

    /** Returns a random delay when sampled, otherwise 0. */
    public static long pickSampledDelay() {
        if (isExtraDelaySampled()) {
            return pickExtraDelay();
        }
        return 0;
    }
}
