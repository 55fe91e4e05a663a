/*
 * Tests ActivityBatteryInfo against the battery service started through PhoneBattery. Battery
 * broadcasts go out first, then the screen opens and its labels are read. The first test checks
 * that the level and time-left labels follow later broadcasts and that the settings button opens
 * SettingBatteryActivity. The second checks that resuming with notifications newly allowed sends
 * one action_refresh_notify broadcast.
 */
package com.lanredor.alert.flashlightoncall;

import static com.lanredor.alert.flashlightoncall.PhoneBattery.app;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.level;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.send;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.lanredor.alert.flashlightoncall.ui.ActivityBatteryInfo;
import com.lanredor.alert.flashlightoncall.ui.SettingBatteryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The battery screen, filled from the bound BatteryService. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoScreenTest {

    @Test
    public void showsTheLevelItWasSentAndOpensTheReminderSettings() throws Exception {
        PhoneBattery.startService();
        // Unplugging first puts the service in the discharging state before the level arrives.
        send(Intent.ACTION_POWER_DISCONNECTED);
        send(level(72));
        Activity screen = Robolectric.buildActivity(ActivityBatteryInfo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("72%", text(screen.getWindow().getDecorView(), R.id.progressTv));
        // 72% is shown as 7h12min, which is 432 minutes, or 6 minutes for each percent.
        assertEquals("About 7h and 12min left", text(screen.getWindow().getDecorView(), R.id.fullTv));

        send(level(71));
        assertEquals("71%", text(screen.getWindow().getDecorView(), R.id.progressTv));

        screen.findViewById(R.id.settingBtn).performClick();
        assertEquals(SettingBatteryActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reminderIsRefreshedWhenTheUserComesBackWithNotificationsOn() throws Exception {
        PhoneBattery.startService();
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<ActivityBatteryInfo> screen = Robolectric.buildActivity(ActivityBatteryInfo.class).setup();
        // With notifications off when the screen opens, no refresh has been sent yet.
        assertEquals(0, refreshes());
        shadowOf(notifications).setNotificationsEnabled(true);
        // Notifications are turned on between setup and this pause and resume, so the resume is
        // what sends the one refresh.
        screen.pause().resume();
        assertEquals(1, refreshes());
    }

    private static long refreshes() {
        // Counts every action_refresh_notify broadcast sent since the test began, including any
        // sent during setup.
        return shadowOf(app()).getBroadcastIntents().stream()
                .filter(sent -> "action_refresh_notify".equals(sent.getAction())).count();
    }
}
