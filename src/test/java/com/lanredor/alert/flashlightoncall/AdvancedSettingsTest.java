/*
 * Checks the advanced settings from start to finish. Each test toggles views on
 * SettingAdvancedActivity or turns a wheel on SettingDndActivity, then reopens the screen to see
 * the choice read back from storage. Finally it counts SMS blinks to see whether the setting
 * blocks the flash. TorchWatch.freshSettings resets the store before every test, so each test
 * starts from the same stored state. The ringer mode and battery level of the emulated device then
 * decide whether a flash gets through.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.TextView;

import com.lanredor.alert.flashlightoncall.ui.BatteryStatusManager;
import com.lanredor.alert.flashlightoncall.ui.SettingAdvancedActivity;
import com.lanredor.alert.flashlightoncall.ui.SettingDndActivity;
import com.lanredor.alert.flashlightoncall.ui.SettingTimeListView;
import com.lanredor.alert.flashlightoncall.ui.SettingTimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The advanced settings: each is made on its screen, shown again when the screen opens anew, and
 * lets an SMS flash through or stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsTest {

    @Before
    public void freshSettings() {
        TorchWatch.freshSettings();
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup runs create, start, postCreate, resume and visible, so views are bound and click
        // listeners are installed before a test clicks.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Posts an SMS app's notification and returns how often the torch blinks for it. */
    private static int smsBlinks() {
        TorchWatch torch = new TorchWatch();
        TorchWatch.notificationFrom("com.android.mms");
        // Advances 5200 ms of torch time. Callers compare only against zero or "more than zero",
        // so the exact default count does not matter.
        return torch.run(5200);
    }

    private static SettingTimeListView toHourWheel(Activity dnd) {
        // The hour wheel is the first child of the picker view.
        return (SettingTimeListView) ((SettingTimePicker) dnd.findViewById(R.id.toHourPicker)).getChildAt(0);
    }

    @Test
    public void untickedSceneModeStopsTheFlashInThatMode() {
        // After fresh settings the silent mode starts ticked, and one click unticks it; the
        // reopened screen shows silent off while ring stays on.
        click(open(SettingAdvancedActivity.class), R.id.silentSwitch);
        Activity reopened = open(SettingAdvancedActivity.class);
        assertFalse(reopened.findViewById(R.id.silentSwitch).isSelected());
        assertTrue(reopened.findViewById(R.id.ringSwitch).isSelected());

        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // In silent mode the SMS gives no blinks; back in normal mode it blinks, so only the
        // unticked mode blocks the flash.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertEquals(0, smsBlinks());
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertTrue(smsBlinks() > 0);
    }

    @Test
    public void lowBatteryCutoffStopsTheFlashAtOrBelowIt() {
        Activity screen = open(SettingAdvancedActivity.class);
        click(screen, R.id.powerSwitch);
        click(screen, R.id.progress20);
        Activity reopened = open(SettingAdvancedActivity.class);
        assertTrue(reopened.findViewById(R.id.powerSwitch).isSelected());
        assertTrue(reopened.findViewById(R.id.progress20).isSelected());
        assertFalse(reopened.findViewById(R.id.progress10).isSelected());

        // A level of 20 blocks the flash and 21 lets it through, so the cutoff includes the chosen
        // level itself.
        BatteryStatusManager.INSTANCE.setProgress(20);
        assertEquals(0, smsBlinks());
        BatteryStatusManager.INSTANCE.setProgress(21);
        assertTrue(smsBlinks() > 0);
    }

    @Test
    public void wheelTurnedBackMostOfARowSnapsToTheRowAbove() {
        SettingTimeListView wheel = toHourWheel(open(SettingDndActivity.class));
        int hour = Integer.parseInt(wheel.getValue());
        // Scrolls back by four fifths of a row; for example, with a 50 px row that is −40 px.
        // Three seconds of looper time let the scroll and the snap finish. (hour + 23) % 24 wraps
        // 00 round to 23.
        wheel.smoothScrollBy(0, -wheel.getItemHeight() * 4 / 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(String.format("%02d", (hour + 23) % 24), wheel.getValue());
    }

    @Test
    public void dndHoursSetOnTheWheelsAreShownAndStopTheFlash() {
        Activity advanced = open(SettingAdvancedActivity.class);
        click(advanced, R.id.dndSwitch);
        click(advanced, R.id.dndTimeRoot);
        // getNextStartedActivity takes the intent the click fired, and the DND screen is built
        // from that same intent so it gets the extras the advanced screen gave it.
        Intent next = shadowOf(advanced).getNextStartedActivity();
        assertEquals(SettingDndActivity.class.getName(), next.getComponent().getClassName());

        Activity dnd = Robolectric.buildActivity(SettingDndActivity.class, next).setup().get();
        // The stored window starts as 23:00 to 07:00: turn the end hour on by 16 to 23:00.
        SettingTimeListView toHour = toHourWheel(dnd);
        // Sixteen rows forward moves the end hour from 07 to 23.
        toHour.smoothScrollBy(0, 16 * toHour.getItemHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(dnd, R.id.backBtn);
        // The result is cancelled and carries no data, yet the labels below show 23:00, so the
        // advanced screen reads the stored window rather than the result.
        shadowOf(advanced).receiveResult(next, Activity.RESULT_CANCELED, null);

        assertEquals("23:00", ((TextView) advanced.findViewById(R.id.startTimeTv)).getText().toString());
        assertEquals("23:00", ((TextView) advanced.findViewById(R.id.endTimeTv)).getText().toString());
        Activity reopened = open(SettingAdvancedActivity.class);
        assertTrue(reopened.findViewById(R.id.dndSwitch).isSelected());
        assertEquals("23:00", ((TextView) reopened.findViewById(R.id.endTimeTv)).getText().toString());
        // A fresh DND screen shows the stored end hour on its wheel.
        assertEquals("23", toHourWheel(open(SettingDndActivity.class)).getValue());
        // Start and end alike: quiet all day.
        assertEquals(0, smsBlinks());
    }
}
