/*
 * Starts the service through PhoneBattery, gets the ongoing notification's view with
 * shown(ONGOING_ID), and clicks its buttons as a user would in the notification shade. Each press
 * idles the main looper so the click's work has run. The torch is polled on the wall clock for up
 * to 2 s rather than read once.
 */
package com.lanredor.alert.flashlightoncall;

import static com.lanredor.alert.flashlightoncall.PhoneBattery.ONGOING_ID;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.app;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buttons of the ongoing notification, pressed in the shade. */
@RunWith(RobolectricTestRunner.class)
public class NotifyToolTest {

    private static void press(View ongoing, int id) {
        ongoing.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean torchBecomes(boolean on) throws InterruptedException {
        // Polls every 10 ms until the torch matches or 2000 ms pass, then returns whatever state
        // it reads, so a timeout shows up as the wrong value.
        long end = System.currentTimeMillis() + 2000;
        while (torchOn() != on && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return torchOn();
    }

    /** The torch as the camera manager reports it; never switched reads as off. */
    private static boolean torchOn() {
        try {
            return PhoneStart.torchOn();
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    @Test
    public void flashButtonTurnsTheTorchOnAndOff() throws Exception {
        PhoneBattery.startService();
        View ongoing = shown(ONGOING_ID);
        press(ongoing, R.id.ll_flash);
        assertEquals(true, torchBecomes(true));
        press(ongoing, R.id.ll_flash);
        assertEquals(false, torchBecomes(false));
    }

    @Test
    public void theOtherButtonsOpenWhatTheyName() throws Exception {
        PhoneBattery.startService();
        View ongoing = shown(ONGOING_ID);
        // buttons and opens are parallel arrays. The expected value is the class name for an
        // explicit intent and the action otherwise.
        int[] buttons = {R.id.ll_wifi, R.id.ll_bluetooth, R.id.ll_screen, R.id.ll_location, R.id.ll_sound};
        String[] opens = {Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
                MasterScreenActivity.class.getName(), Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                Settings.ACTION_SOUND_SETTINGS};
        for (int i = 0; i < buttons.length; i++) {
            press(ongoing, buttons[i]);
            Intent opened = shadowOf(app()).getNextStartedActivity();
            assertEquals(opens[i], opened.getComponent() != null
                    ? opened.getComponent().getClassName() : opened.getAction());
            List<Intent> sent = shadowOf(app()).getBroadcastIntents();
            // After each press, the last broadcast sent must be ACTION_CLOSE_SYSTEM_DIALOGS, which
            // collapses the notification shade.
            assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, sent.get(sent.size() - 1).getAction());
        }
    }
}
