/*
 * Tests the flash triggers from start to finish. Settings are reset before each test, and a
 * trigger's FlashInfo is stored. A phone-state broadcast or a notification from a package then
 * starts the alert, and TorchWatch.run advances time and returns the blinks counted so far. Counts
 * follow from the stored times per second and duration. The tests also cover stopping on answer, a
 * call ended at once, chosen-app filtering, a switched-off trigger, and the settings preview
 * getting past do not disturb.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lanredor.alert.flashlightoncall.bean.DNDInfo;
import com.lanredor.alert.flashlightoncall.bean.FlashInfo;
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.bean.SwitchType;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.ui.flash.BaseFlashSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Flash on a ringing phone, on an SMS app's notification and on a chosen app's notification: the
 * torch blinks as often and as long as the trigger's stored times and duration say.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashAlertTest {

    @Before
    public void freshSettings() {
        TorchWatch.freshSettings();
    }

    /** Sends the broadcast a phone sends when its call state changes. */
    private static void phoneState(String state) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        // Idling lets the receiver run, so the alert has started before the torch is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingPhoneBlinksTheCallTimesOverTheCallDuration() {
        // Once a second for 5 s: a blink at each of the animator's values 0..5.
        SettingsStore.Companion.setFlashInfo(FlashTrigger.Call, new FlashInfo(1, 5000, true));
        TorchWatch torch = new TorchWatch();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Counts add up across calls: by 2.5 s the values 0, 1 and 2 have blinked, making 3, and
        // by 5.2 s all six have.
        assertEquals(3, torch.run(2500));
        assertEquals(6, torch.run(2700));
        // Once the run has ended, the torch is left off.
        assertFalse(PhoneStart.torchOn());
    }

    @Test
    public void answeringTheCallStopsTheBlinking() {
        SettingsStore.Companion.setFlashInfo(FlashTrigger.Call, new FlashInfo(1, 5000, true));
        TorchWatch torch = new TorchWatch();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // At 1.2 s the values 0 and 1 have blinked. Off-hook then stops the run, so 4 s more leave
        // the total at 2.
        assertEquals(2, torch.run(1200));
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals(2, torch.run(4000));
        assertFalse(PhoneStart.torchOn());
    }

    @Test
    public void callGivenUpAtOnceLeavesTheNextFlashWhole() {
        SettingsStore.Companion.setFlashInfo(FlashTrigger.Message, new FlashInfo(1, 5000, true));
        TorchWatch torch = new TorchWatch();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Idle follows ringing with no looper time in between.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        TorchWatch.notificationFrom("com.android.mms");
        // One blink for the call, then the message's six.
        assertEquals(7, torch.run(5200));
    }

    @Test
    public void smsAppNotificationBlinksTheMessageTimesOverTheMessageDuration() {
        SettingsStore.Companion.setFlashInfo(FlashTrigger.Message, new FlashInfo(2, 5000, true));
        TorchWatch torch = new TorchWatch();
        TorchWatch.notificationFrom("com.android.mms");
        // Twice a second for 5 s blinks at the values 0 to 10, which is 11 blinks.
        assertEquals(11, torch.run(5200));
    }

    @Test
    public void onlyChosenAppsNotificationsBlink() {
        SettingsStore.Companion.setFlashInfo(FlashTrigger.App, new FlashInfo(1, 5000, true));
        SettingsStore.Companion.updateCarePackage("com.example.chat", true);
        TorchWatch torch = new TorchWatch();
        TorchWatch.notificationFrom("com.example.game");
        // A package not in the chosen set gives nothing; the chosen one gives the six of one blink
        // a second over 5 s.
        assertEquals(0, torch.run(5200));
        TorchWatch.notificationFrom("com.example.chat");
        assertEquals(6, torch.run(5200));
    }

    @Test
    public void switchedOffTriggerDoesNotBlink() {
        // Only the switch changes; the Message timing stays as fresh settings left it.
        SettingsStore.Companion.setFlashSwitch(FlashTrigger.Message, false);
        TorchWatch torch = new TorchWatch();
        TorchWatch.notificationFrom("com.android.mms");
        assertEquals(0, torch.run(5200));
    }

    @Test
    public void settingsPreviewBlinksThroughTheGates() {
        // Do not disturb all day keeps every alert dark, but not the settings screen's preview.
        SettingsStore.Companion.saveSwitch(SwitchType.DND, true);
        SettingsStore.Companion.setDndInfos(Arrays.asList(new DNDInfo(8, 0), new DNDInfo(8, 0)));
        SettingsStore.Companion.setFlashInfo(FlashTrigger.App, new FlashInfo(1, 5000, true));
        TorchWatch torch = new TorchWatch();
        TorchWatch.notificationFrom("com.android.mms");
        // With do not disturb on, the SMS notification stays dark.
        assertEquals(0, torch.run(5200));

        Activity settings = Robolectric.buildActivity(BaseFlashSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BaseFlashSettingsActivity.class)
                        .putExtra("type", FlashTrigger.App)).setup().get();
        settings.findViewById(R.id.testBtn).performClick();
        // The preview uses the stored App timing: six new blinks over a total that was 0.
        assertEquals(6, torch.run(5200));
    }
}
