/*
 * Tests battery reminders. Before each test, every BatteryStatus reminder is switched on, the
 * service is started and the power is unplugged. Battery broadcasts are then sent, and
 * PhoneBattery.takeReminder returns the text of the reminder they raised, or null. The tests cover
 * one firing per level, turning a reminder off on SettingBatteryActivity, the messages while
 * charging, and the dialog shown when overlays may be drawn.
 */
package com.lanredor.alert.flashlightoncall;

import static com.lanredor.alert.flashlightoncall.PhoneBattery.REMINDER_ID;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.app;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.level;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.posted;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.send;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.takeReminder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanredor.alert.flashlightoncall.base.PowerShowActivity;
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus;
import com.lanredor.alert.flashlightoncall.ui.SettingBatteryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Battery reminders: chosen on the settings screen, raised by the battery broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class BatteryReminderTest {

    @Before
    public void unpluggedWithEveryReminderOn() throws Exception {
        // setEnabled on each constant switches that reminder on in storage.
        for (BatteryStatus status : BatteryStatus.values()) {
            status.setEnabled(true);
        }
        PhoneBattery.startService();
        send(Intent.ACTION_POWER_DISCONNECTED);
    }

    @Test
    public void reminderFiresOnceAtItsLevelUnlessTurnedOffOnTheSettingsScreen() {
        ActivityController<SettingBatteryActivity> settings =
                Robolectric.buildActivity(SettingBatteryActivity.class).setup();
        settings.get().findViewById(R.id.switch2).performClick(); // "less than 15%" off
        // The settings screen is paused and stopped before the broadcasts, as when a user leaves
        // it.
        settings.pause().stop();

        send(level(40));
        assertEquals("Power is less than 40%, please charge to protect your battery", takeReminder());
        send(level(40));
        // A second broadcast at the same level raises nothing, so each level reminds once.
        assertNull(takeReminder());
        send(level(15));
        // The 15% reminder stays silent because it was switched off on the screen.
        assertNull(takeReminder());
    }

    @Test
    public void chargingRemindersFireWhilePluggedIn() {
        send(level(80));
        send(Intent.ACTION_POWER_CONNECTED);
        // The level is sent before plugging in. 80% leaves 20 points to full, reported as 24min,
        // which is 72 s per point.
        assertEquals("Battery power is 80%, needs 24min to full charge", takeReminder());
        send(level(85));
        assertEquals("Power has been charged 85%, unplug it to avoid overcharge", takeReminder());
        send(level(100));
        assertEquals("Battery is full, please unplug to protect the battery", takeReminder());
    }

    @Test
    public void withOverlayPermissionTheReminderIsADialog() {
        // With overlays allowed, the 40% reminder starts PowerShowActivity instead of posting a
        // notification.
        ShadowSettings.setCanDrawOverlays(true);
        send(level(40));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(PowerShowActivity.class.getName(), opened.getComponent().getClassName());

        // The screen is built from the started intent, so it gets that intent's extras; idling
        // lets the dialog show.
        Robolectric.buildActivity(PowerShowActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Power Reminder", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("Power is less than 40%, please charge to protect your battery",
                ((TextView) dialog.findViewById(R.id.tipsTv)).getText().toString());
        // No notification is posted under REMINDER_ID on the dialog path.
        assertNull(posted(REMINDER_ID));
    }
}
