/*
 * Opens the call, SMS, app-settings and per-app-list flash screens one at a time under Robolectric
 * and clicks their option rows. It checks the values the screens write to SettingsStore, the
 * trigger switches in FlashTrigger, and the torch as read through PhoneStart. Before every test,
 * grantPhoneState grants READ_PHONE_STATE and prepares the camera. open() idles the main looper
 * after setup, and torch() and after() also drain the flash thread's looper, so each torch reading
 * covers every switch queued up to that moment of the simulated clock.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.bean.FlashInfo;
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.ui.IKIncomingAppsActivity;
import com.lanredor.alert.flashlightoncall.ui.IklncomingAppsSettingActivity;
import com.lanredor.alert.flashlightoncall.ui.IklncomingCallActivity;
import com.lanredor.alert.flashlightoncall.ui.IklncomingSmsActivity;
import com.lanredor.alert.flashlightoncall.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;

/**
 * The older flash screens (call, SMS, app settings, per-app list), each started by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingScreensTest {

    @Before
    public void grantPhoneState() {
        // Without it the screens switch themselves off and close.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The camera is prepared here so it is ready before any screen opens.
        PhoneStart.camera();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
            new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        // Idling runs anything the screen posted while starting, so its views already show the
        // stored values when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void callScreenShowsStoresAndReadsBackItsSettings() {
        // For the rate, the stored value and the shown value differ by one. Stored 1 shows as "2"
        // here, and stored 0 shows as "1" on the apps screen. Durations show as stored.
        SettingsStore.setIncomingTimesPerSecond(1);
        SettingsStore.setIncomingTimesPerDuring(10);
        SettingsStore.setIncomingCallTimeOn(100);
        IklncomingCallActivity screen = open(IklncomingCallActivity.class).get();
        assertEquals("2", text(screen.mBinding.changeTimesText));
        assertEquals("10", text(screen.mBinding.changeDuringText));

        // tvTest5 stores 4 and shows "5", tvTest1During shows "5", and child 4 of listOn stores
        // 150 ms. The cb click then turns the call trigger off.
        screen.mBinding.tvTest5.performClick();
        screen.mBinding.tvTest1During.performClick();
        screen.mBinding.listOn.getChildAt(4).performClick();
        screen.mBinding.cb.performClick();
        assertFalse(FlashTrigger.Call.isEnabled());

        // A second screen, built from the store, shows what the first one saved, so the values
        // went through SettingsStore and not only through the views.
        IklncomingCallActivity again = open(IklncomingCallActivity.class).get();
        assertEquals("5", text(again.mBinding.changeTimesText));
        assertEquals("5", text(again.mBinding.changeDuringText));
        assertEquals(150, SettingsStore.getIncomingCallTimeOn());
    }

    @Test
    public void smsAndAppScreensStoreUnderTheirOwnKeys() {
        SettingsStore.setSmsTimesPerDuring(20);
        IklncomingSmsActivity sms = open(IklncomingSmsActivity.class).get();
        assertEquals("20", text(sms.mBinding.changeDuringText));
        // Rows of listOn and listOff step by 25 ms from 50 ms: child 0 is 50, child 1 is 75 and
        // child 4 is 150. Duration buttons store five times their number, so tvTest3During gives
        // 15 and tvTest5During gives 25.
        sms.mBinding.tvTest2.performClick();
        sms.mBinding.tvTest3During.performClick();
        sms.mBinding.listOn.getChildAt(0).performClick();
        sms.mBinding.listOff.getChildAt(4).performClick();
        sms.mBinding.cb.performClick();
        assertEquals(50, SettingsStore.getSmsTimeOn());
        assertEquals(150, SettingsStore.getSmsTimeOff());
        assertEquals(1, SettingsStore.getSmsTimesPerSecond());
        assertEquals(15, SettingsStore.getSmsTimesPerDuring());
        assertFalse(FlashTrigger.Message.isEnabled());
        // Reopened, the screen marks the stored SMS value (it also switches the SMS flash back on).
        TextView onRow = open(IklncomingSmsActivity.class).get().mBinding.listOn.getChildAt(0).findViewById(R.id.tv);
        // The marked row is recognised only by its text colour resource.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_FF2A54), onRow.getCurrentTextColor());

        // The apps screen gets its own values next. The later asserts on the SMS keys show that
        // its clicks left those keys unchanged.
        SettingsStore.setAppsTimesPerSecond(0);
        IklncomingAppsSettingActivity apps = open(IklncomingAppsSettingActivity.class).get();
        assertEquals("1", text(apps.mBinding.changeTimesText));
        apps.mBinding.tvTest4.performClick();
        apps.mBinding.tvTest5During.performClick();
        apps.mBinding.listOn.getChildAt(1).performClick();
        apps.mBinding.cb.performClick();
        assertEquals(75, SettingsStore.getAppsTimeOn());
        assertEquals(50, SettingsStore.getSmsTimeOn());
        assertEquals(3, SettingsStore.getAppsTimesPerSecond());
        assertEquals(25, SettingsStore.getAppsTimesPerDuring());
        assertFalse(FlashTrigger.App.isEnabled());
        assertEquals(1, SettingsStore.getSmsTimesPerSecond());
    }

    @Test
    public void previewBlinksAtTheChosenRateForTheChosenDurationAndStopsOnLeaving() {
        SettingsStore.setIncomingTimesPerSecond(1);
        SettingsStore.setIncomingTimesPerDuring(5);
        ActivityController<IklncomingCallActivity> controller = open(IklncomingCallActivity.class);
        controller.get().mBinding.tvTest.performClick();
        // Two flashes a second: 250 ms on, 250 ms off, for 5 s; then a pause before the next round.
        assertTrue(torch());
        // Checks fall at 0, 249, 250, 500, 5000, 6999 and 7000 ms of simulated time and expect on,
        // on, off, on, off, off, on. Each 250 ms phase switches exactly at its boundary, and after
        // the 5 s round the torch stays off until 7000 ms.
        assertTrue(after(249));
        assertFalse(after(1));
        assertTrue(after(250));
        assertFalse(after(4500));
        assertFalse(after(1999));
        assertTrue(after(1));

        // Destroying the screen must switch the torch off at once and keep it off after another
        // second of clock.
        controller.pause().stop().destroy();
        assertFalse(torch());
        assertFalse(after(1000));
    }

    @Test
    public void smsAndAppPreviewsLightTheTorchUntilTurnedOff() {
        // The SMS and apps previews toggle: the first click lights the torch and the second puts
        // it out, with no timing involved.
        IklncomingSmsActivity sms = open(IklncomingSmsActivity.class).get();
        sms.mBinding.tvTest.performClick();
        assertTrue(torch());
        sms.mBinding.tvTest.performClick();
        assertFalse(torch());

        IklncomingAppsSettingActivity apps = open(IklncomingAppsSettingActivity.class).get();
        apps.mBinding.tvTest.performClick();
        assertTrue(torch());
        apps.mBinding.tvTest.performClick();
        assertFalse(torch());
    }

    @Test
    public void appListSwitchIsTheChoiceTheFlashObeysAndScrollingKeepsIt() {
        TorchWatch.freshSettings();
        SettingsStore.Companion.setFlashInfo(FlashTrigger.App, new FlashInfo(1, 5000, true));
        // Thirty packages, app10 to app39, give a list the RecyclerView does not lay out whole, as
        // the next assert checks, so scrolling must reuse holders.
        for (int i = 10; i < 40; i++) install("com.example.app" + i);
        RecyclerView list = open(IKIncomingAppsActivity.class).get().mBinding.listview;
        assertTrue(list.getChildCount() < 30);
        // The chosen app is whichever one sits in the top row. Its label is read from that row, so
        // the test does not depend on the list's order.
        String chosen = ((TextView) list.getChildAt(0).findViewById(R.id.app_name_tv)).getText().toString();
        checkBox(list, 0).performClick();
        // Down to the end and back: the rows' holders are recycled for other apps.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000);
        // Exactly one package is stored, so recycled holders neither ticked nor unticked other
        // apps.
        assertEquals(Collections.singleton(chosen), SettingsStore.Companion.getCarePackages());
        assertTrue(checkBox(list, 0).isChecked());

        TorchWatch torch = new TorchWatch();
        TorchWatch.notificationFrom(chosen);
        assertEquals(6, torch.run(5200));
        checkBox(list, 0).performClick();
        TorchWatch.notificationFrom(chosen);
        assertEquals(6, torch.run(5200));
    }

    @Test
    public void headerButtonsReachTheirHandlers() {
        IklncomingCallActivity call = open(IklncomingCallActivity.class).get();
        // Each back button must finish its own screen. On the apps list, the settings icon starts
        // the apps-setting screen and back starts SettingActivity, and these starts are read in
        // the order they were recorded.
        call.mBinding.backBtn.performClick();
        assertTrue(call.isFinishing());
        IklncomingSmsActivity sms = open(IklncomingSmsActivity.class).get();
        sms.mBinding.ivBack.performClick();
        assertTrue(sms.isFinishing());
        IklncomingAppsSettingActivity set = open(IklncomingAppsSettingActivity.class).get();
        set.mBinding.ivBack.performClick();
        assertTrue(set.isFinishing());

        IKIncomingAppsActivity apps = open(IKIncomingAppsActivity.class).get();
        apps.mBinding.ivSettingApps.performClick();
        assertEquals(IklncomingAppsSettingActivity.class.getName(),
            shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
        apps.mBinding.ivBack.performClick();
        assertEquals(SettingActivity.class.getName(),
            shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
        assertTrue(apps.isFinishing());
    }

    private static CheckBox checkBox(RecyclerView list, int row) {
        // row is the index of a child among the rows laid out now, not an adapter position. After
        // scrolling back to the top, child 0 is again the first app.
        return list.getChildAt(row).findViewById(R.id.app_select_btn);
    }

    private static void install(String pkg) {
        // The package name and the application name carry the same string. The package is
        // installed through Robolectric's package manager shadow, so the apps screen can find it.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Advances the clock by ms and returns the torch once the flash thread has caught up. */
    private static boolean after(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return torch();
    }

    /** The flash controller switches the torch on its own "flash" thread. */
    private static boolean torch() {
        // The main looper is drained first because work posted there can pass switches on to the
        // flash thread. Only then is each looper on a thread named "flash" drained; if there is no
        // such thread, the torch is read as it stands.
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("flash")) shadowOf(looper).idle();
        }
        return PhoneStart.torchOn();
    }
}
