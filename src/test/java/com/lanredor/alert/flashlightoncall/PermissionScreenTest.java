/*
 * Drives the permission checklist, the tips screen and the permission dialog under Robolectric,
 * with every grant set through shadows rather than on a device. setAll flips all six grants
 * together, visibilities reads the six switches in SWITCHES order, and opened reports what the
 * last tap started. Each test sets the grants before building its activity, because the screen
 * reads them during setup and again on resume.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.lanredor.alert.flashlightoncall.permission.PermissionActivity;
import com.lanredor.alert.flashlightoncall.permission.SettingsTipsActivity;
import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity;
import com.lanredor.alert.flashlightoncall.ui.NotificationListener;
import com.lanredor.alert.flashlightoncall.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The permission checklist (one row per PermissionType, its switch shown while the permission is
 * missing), the tips screen over the system settings, and the permission dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    /**
     * The order here sets the order of the visibility string and of the expected list in
     * eachRowOpensItsOwnGrant, so a new row must go in the same place in both.
     */
    private static final int[] SWITCHES = {R.id.callSwitch, R.id.notificationSwitch, R.id.backgroundSwitch,
            R.id.notiaccessSwitch, R.id.displaySwitch, R.id.cameraSwitch};

    /** Grants or takes away all six, each where Robolectric keeps it. */
    private static void setAll(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Only these two are runtime permissions; the other four grants live in the notification
        // manager, the power manager, the overlay setting and the secure settings, each set below.
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        if (granted) shadowOf(app).grantPermissions(perms); else shadowOf(app).denyPermissions(perms);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(granted);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), granted);
        ShadowSettings.setCanDrawOverlays(granted);
        // Listener access is read as a package/class entry in this secure setting, and putting
        // null removes the entry.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                granted ? app.getPackageName() + "/" + NotificationListener.class.getName() : null);
    }

    private static String visibilities(Activity a) {
        int[] v = new int[SWITCHES.length];
        // Visibilities go in as plain ints, so one string compares all six rows in a single
        // assertion.
        for (int i = 0; i < SWITCHES.length; i++) v[i] = a.findViewById(SWITCHES[i]).getVisibility();
        return Arrays.toString(v);
    }

    /** What a tap started: the runtime permission it asked for, or the settings screen's action. */
    private static String opened(Activity a) {
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        Intent next = shadow.getNextStartedActivity();
        shadow.clearNextStartedActivities();
        // If no activity was started, or only the system's request-permissions screen, the tap
        // made a runtime request and its first permission is returned; otherwise the settings
        // action is returned. Clearing the queue keeps one tap's intent from being read as the
        // next tap's.
        return next == null || next.getAction().equals("android.content.pm.action.REQUEST_PERMISSIONS")
                ? request.requestedPermissions[0] : next.getAction();
    }

    @Test
    public void rowsFollowTheGrantsAndRecheckOnResume() {
        setAll(false);
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        // 0 is View.VISIBLE (the row's switch asks for the grant), 8 is View.GONE (granted).
        assertEquals("[0, 0, 0, 0, 0, 0]", visibilities(screen.get()));
        setAll(true);
        // Pausing and resuming makes the screen read the grants again; without it the switches
        // would still show the old state.
        screen.pause().resume();
        assertEquals("[8, 8, 8, 8, 8, 8]", visibilities(screen.get()));
    }

    @Test
    public void eachRowOpensItsOwnGrant() {
        setAll(false);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        List<String> opened = new ArrayList<>();
        for (int id : SWITCHES) {
            screen.findViewById(id).performClick();
            opened.add(opened(screen));
        }
        // The call and camera rows ask at runtime, and the other four open their settings screens.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE,
                "android.settings.APP_NOTIFICATION_SETTINGS",
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Manifest.permission.CAMERA), opened);
    }

    @Test
    public void backReturnsToTheFlashlight() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.backBtn).performClick();
        assertEquals(FkllashLightActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tipsShowOverTheSettingsAndCloseAfterThreeRuns() {
        setAll(false);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.displaySwitch).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        // The tips screen starts only after a delay, so one second of main-looper time has to pass
        // before its intent is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent tipsIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingsTipsActivity.class.getName(), tipsIntent.getComponent().getClassName());
        // Robolectric plays the switch's animation through in fake time while the screen shows:
        // three runs of an 800 ms delay and an 800 ms slide, then the screen closes.
        long shown = SystemClock.uptimeMillis();
        // Setup runs the animation to its end, so the screen is already finishing when setup
        // returns; three runs of 1600 ms each put at least 4800 ms on the clock.
        SettingsTipsActivity tips = Robolectric.buildActivity(SettingsTipsActivity.class, tipsIntent).setup().get();
        // A translucent window leaves the settings screen visible under the tips.
        assertTrue(tips.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        assertTrue(tips.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - shown >= 3 * 1600);
    }

    @Test
    public void dialogOpensItsPermissionsSettings() {
        setAll(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.smsRoot).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The verify button both dismisses the dialog and opens the listener access settings.
        dialog.findViewById(R.id.verifyBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(settings).getNextStartedActivity().getAction());
    }
}
