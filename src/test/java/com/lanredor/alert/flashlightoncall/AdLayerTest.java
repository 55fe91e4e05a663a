/*
 * Drives the ad entry points and checks their effects in two ways: through event counters that the
 * ad layer keeps in SettingsStore, and through a recording ad slot. Each test first waits for
 * MyApp to finish starting, then drains the main looper, because the ad calls post their work
 * there.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.lanredor.alert.flashlightoncall.app.MyApp;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds;
import com.lanredor.alert.flashlightoncall.lib.ads.NativeAds;
import com.lanredor.alert.flashlightoncall.lib.math.AdBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The screens' ad calls, through the ad layer to the SDK stand-ins and back. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /**
     * Records each callback in calls, in order, so a test can compare the whole sequence as one
     * string. setEnabled still calls the base method, so AdBase keeps its own state.
     */
    static class Slot extends AdBase {
        final List<String> calls = new ArrayList<>();

        @Override
        public void setEnabled(boolean loaded) {
            super.setEnabled(loaded);
            calls.add("loaded=" + loaded);
        }

        @Override
        public void load() {
            calls.add("shown");
        }
    }

    @Before
    public void waitForTheAppsStart() throws InterruptedException {
        // Polls every 20 ms until MyApp reports it is initialized, then drains the looper so that
        // work posted during startup has run before the test body begins.
        while (!MyApp.getInstance().isInitialized()) {
            Thread.sleep(20);
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(String event) {
        // A key that was never written reads as 0, so an event that never fired counts as zero.
        return SettingsStore.Companion.getInt("ad_event_count_" + event, 0);
    }

    @Test
    public void interstitialPassesItsChecksAndIsGatedWhenAdsAreOff() {
        InterstitialAds.start();
        idle();
        assertEquals(2, count("interstitial.check.ok"));

        // With ad_enabled false, the ok counter stays at 2 and the other counter reaches 2
        // instead, so the gate routes the same checks to a different event rather than skipping
        // them.
        SettingsStore.Companion.saveBoolean("ad_enabled", false);
        InterstitialAds.start();
        idle();
        assertEquals(2, count("interstitial.check.ok"));
        assertEquals(2, count("interstitial.check.zxfgdzpx"));
    }

    @Test
    public void nativeSlotHearsTheNetworksNoFill() {
        Slot slot = new Slot();
        NativeAds.setup(slot, new FrameLayout(RuntimeEnvironment.getApplication()));
        idle();
        // Only loaded=false is recorded and "shown" is absent, so the no-fill result reaches the
        // slot through setEnabled and load is never called.
        assertEquals("[loaded=false]", slot.calls.toString());
    }
}
