/*
 * Drives the flashlight screen under Robolectric through its switch, strobe picker and navigation
 * buttons, and reads the torch through PhoneStart, whose camera() call comes before any screen is
 * built. After each click on cbFlash the test calls awaitTorch and compares its result with the
 * state it asked for, instead of reading the torch straight after the click. Settings go through
 * SettingsStore, so each test stores the values it depends on before the screen reads them.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.permission.PermissionActivity;
import com.lanredor.alert.flashlightoncall.ui.AlertActivity;
import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity;
import com.lanredor.alert.flashlightoncall.ui.SettingActivity;
import com.lanredor.alert.flashlightoncall.ui.WarningActivity;
import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FlashlightScreenTest {

    /**
     * setup() takes the activity through create, start and resume until it is visible, so its
     * binding views are laid out and clickable when it returns.
     */
    private FkllashLightActivity open() {
        PhoneStart.camera();
        return Robolectric.buildActivity(FkllashLightActivity.class).setup().get();
    }

    @Test
    public void switchTurnsTheTorchOnAndOff() throws Exception {
        // Item 0 is stored before the screen opens, so the screen reads it during setup.
        SettingsStore.Companion.setHomeFlashItem(0);
        FkllashLightActivity screen = open();
        screen.mBinding.cbFlash.performClick();
        assertTrue(PhoneStart.awaitTorch(true));
        assertTrue(screen.mBinding.cbFlash.isChecked());
        screen.mBinding.cbFlash.performClick();
        assertFalse(PhoneStart.awaitTorch(false));
        assertFalse(screen.mBinding.cbFlash.isChecked());
    }

    @Test
    public void strobeSpeedFromThePickerBlinksTheTorchAndIsRemembered() throws Exception {
        SettingsStore.Companion.setHomeFlashItem(0);
        FkllashLightActivity screen = open();
        screen.mBinding.cbFlash.performClick();
        assertTrue(PhoneStart.awaitTorch(true));
        // Tapping two slots right of centre picks item 2, which the next line expects to find
        // written back to SettingsStore.
        tapItemsRightOfCentre(screen.mBinding.scrollPicker, 2);
        assertEquals(2, SettingsStore.Companion.getHomeFlashItem());
        // At 2 a second the light is on 50 ms, then off for 500 ms, over and over.
        assertFalse(PhoneStart.awaitTorch(false));
        assertTrue(PhoneStart.awaitTorch(true));
    }

    @Test
    public void eachButtonOpensItsScreen() {
        FkllashLightActivity screen = open();
        Object[][] buttons = {
            {screen.mBinding.ivScreen, MasterScreenActivity.class},
            {screen.mBinding.ivSetting, SettingActivity.class},
            {screen.mBinding.permisionBtn, PermissionActivity.class},
            {screen.mBinding.ivAlert, AlertActivity.class},
            {screen.mBinding.ivWarning, WarningActivity.class},
        };
        // getNextStartedActivity removes and returns the oldest recorded start, so reading it
        // right after each click pairs every button with the intent it fired. A button that
        // started nothing would give null and fail on getComponent.
        for (Object[] button : buttons) {
            ((View) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backFromSettingsOrTheColourLightLeavesOneScreenWhoseSwitchShowsTheTorch() throws Exception {
        // The settings are reset before this test's own camera() call, because the test builds its
        // controllers directly instead of using open().
        TorchWatch.freshSettings();
        PhoneStart.camera();
        ActivityController<FkllashLightActivity> older = Robolectric.buildActivity(FkllashLightActivity.class).setup();
        assertEquals("Flashlight", older.get().mBinding.cbFlash.getText().toString());
        older.get().mBinding.cbFlash.performClick();
        assertTrue(PhoneStart.awaitTorch(true));
        // Each pass imitates leaving the flashlight for another screen and coming back. The old
        // screen is paused and stopped, the other screen's back press records a start, and the new
        // flashlight screen is built from that intent.
        for (Class<? extends Activity> away : Arrays.asList(SettingActivity.class, MasterScreenActivity.class)) {
            older.pause().stop();
            Activity other = Robolectric.buildActivity(away).setup().get();
            other.onBackPressed();
            Intent next = shadowOf(other).getNextStartedActivity();
            ActivityController<FkllashLightActivity> front = Robolectric.buildActivity(FkllashLightActivity.class, next).setup();
            // The older screen is already finishing when the new one is set up, so going back
            // leaves a single flashlight screen.
            assertTrue(older.get().isFinishing());
            // The system destroys the older screen once the new one shows.
            older.destroy();
            // The new screen's switch must already show the torch lit, without any click on it.
            assertTrue(front.get().mBinding.cbFlash.isChecked());
            assertTrue(PhoneStart.awaitTorch(true));
            // The new screen takes the older one's place for the next pass and for the switch-off
            // steps after the loop.
            older = front;
        }
        older.get().mBinding.cbFlash.performClick();
        assertFalse(PhoneStart.awaitTorch(false));
        assertFalse(older.get().mBinding.cbFlash.isChecked());
        // The light lit elsewhere (the notification's flash button) still shows on the switch.
        FlashlightBlinker.turnOn();
        assertTrue(older.get().mBinding.cbFlash.isChecked());
        // The blinker is stopped so the torch is not left lit after the test.
        FlashlightBlinker.stop();
    }

    @Test
    public void closingTheAlertOrWarningLightAtAnyMomentLeavesTheTorchOff() {
        PhoneStart.camera();
        // Each screen is opened and closed at 14 moments, from 50 ms to 1950 ms in 150 ms steps,
        // so the close falls at different points of its blinking.
        for (Class<? extends Activity> light : Arrays.asList(AlertActivity.class, WarningActivity.class)) {
            for (int ms = 50; ms < 2000; ms += 150) {
                TorchWatch watch = new TorchWatch();
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(light).setup();
                int blinks = watch.run(ms);
                // finish() is called before the lifecycle is driven down. The failure messages
                // name the screen and the moment of closing.
                controller.get().finish();
                controller.pause().stop().destroy();
                assertEquals(light.getSimpleName() + " closed at " + ms + " ms", blinks, watch.run(3000));
                assertFalse(light.getSimpleName() + " closed at " + ms + " ms", PhoneStart.torchOn());
            }
        }
    }

    private static void tapItemsRightOfCentre(View picker, int items) {
        // The picker is treated as five equal slots. For a 500 px wide picker and items 2, x = 250
        // + 2 * 100 = 450, the centre of the rightmost slot; y is the vertical middle.
        float x = picker.getWidth() / 2f + items * picker.getWidth() / 5f;
        float y = picker.getHeight() / 2f;
        // A down and an up at the same point, 50 ms apart and with no move, make a tap rather than
        // a drag.
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
