package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
public class FlashlightScreenTest {

    private FkllashLightActivity open() {
        PhoneStart.camera();
        return Robolectric.buildActivity(FkllashLightActivity.class).setup().get();
    }

    @Test
    public void switchTurnsTheTorchOnAndOff() throws Exception {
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
        for (Object[] button : buttons) {
            ((View) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void tapItemsRightOfCentre(View picker, int items) {
        float x = picker.getWidth() / 2f + items * picker.getWidth() / 5f;
        float y = picker.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
