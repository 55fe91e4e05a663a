/*
 * Taps the rows of the settings screen and checks where each one leads: the call flash settings
 * with its trigger, the app list once notification access is on, the startup mode stored in
 * SettingsStore, the flashlight on back, and a share chooser. open builds a fresh screen through
 * setup, and clicked taps a row and returns the class name of the activity it started.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.dialog.ActionDialog;
import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity;
import com.lanredor.alert.flashlightoncall.ui.NotificationListener;
import com.lanredor.alert.flashlightoncall.ui.SettingActivity;
import com.lanredor.alert.flashlightoncall.ui.flash.AppListActivity;
import com.lanredor.alert.flashlightoncall.ui.flash.BaseFlashSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static String clicked(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        // A tap that starts nothing leaves getNextStartedActivity null, and the test then fails
        // with an exception here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void callRowOpensTheCallFlashSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SettingActivity activity = open();
        activity.findViewById(R.id.flashRoot).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseFlashSettingsActivity.class.getName(), next.getComponent().getClassName());
        // The trigger travels as a serializable extra under the key "type".
        assertEquals(FlashTrigger.Call, next.getSerializableExtra("type"));
    }

    @Test
    public void appsRowAsksForNotificationAccessUntilItIsOn() {
        SettingActivity activity = open();
        activity.findViewById(R.id.appsRoot).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionDialog);
        // Without listener access the row only shows the dialog and starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Writing the package/class entry turns listener access on, so the same row now opens the
        // app list.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/" + NotificationListener.class.getName());
        assertEquals(AppListActivity.class.getName(), clicked(activity, R.id.appsRoot));
    }

    @Test
    public void screenModeRowIsStoredAndReadBackOnTheNextOpen() {
        // The value is reset first because the store outlives a single screen, so the tap's change
        // from 0 to 1 can be seen.
        SettingsStore.Companion.setOpenAtStartup(0);
        open().findViewById(R.id.screenModeRoot).performClick();
        assertEquals(1, SettingsStore.Companion.getOpenAtStartup());
        SettingActivity again = open();
        // A second screen shows the stored mode as selected, and then the flash row writes 0 back.
        assertTrue(again.findViewById(R.id.screenModeRoot).isSelected());
        again.findViewById(R.id.flashModeRoot).performClick();
        assertEquals(0, SettingsStore.Companion.getOpenAtStartup());
    }

    @Test
    public void backReturnsToTheFlashlight() {
        SettingActivity activity = open();
        assertEquals(FkllashLightActivity.class.getName(), clicked(activity, R.id.backBtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheStoreLink() {
        SettingActivity activity = open();
        activity.findViewById(R.id.shareRoot).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the store link built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
