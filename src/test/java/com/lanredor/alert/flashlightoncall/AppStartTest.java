/*
 * Checks that the stored startup setting chooses the first screen: 0 opens FkllashLightActivity
 * and 1 opens MasterScreenActivity. Both go through PhoneStart.launch, whose result is compared by
 * exact class.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity;
import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, from the launcher to the screen that the startup setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startupSettingZeroOpensTheFlashlight() throws Exception {
        SettingsStore.Companion.setOpenAtStartup(0);
        // assertEquals on the Class objects fails for a subclass as well as for a different
        // screen.
        assertEquals(FkllashLightActivity.class, PhoneStart.launch().getClass());
    }

    @Test
    public void startupSettingOneOpensTheColourLight() throws Exception {
        SettingsStore.Companion.setOpenAtStartup(1);
        assertEquals(MasterScreenActivity.class, PhoneStart.launch().getClass());
    }
}
