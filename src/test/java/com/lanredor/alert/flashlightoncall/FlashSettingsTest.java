/*
 * Tests BaseFlashSettingsActivity. Its buttons write straight into the trigger's stored FlashInfo
 * and switch, and a fresh open reads them back into selected states and labels. open builds the
 * screen from an intent with the trigger in the extra "type". The class has no per-test reset, so
 * each test stores the state it starts from. The last test drives the preview button through
 * start, stop and its own end, counting blinks with TorchWatch.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanredor.alert.flashlightoncall.bean.FlashInfo;
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.ui.flash.BaseFlashSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The per-trigger flash settings screen, opened as the settings hub opens it (extra "type"). */
@RunWith(RobolectricTestRunner.class)
public class FlashSettingsTest {

    private static BaseFlashSettingsActivity open(FlashTrigger type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFlashSettingsActivity.class)
                .putExtra("type", type);
        return Robolectric.buildActivity(BaseFlashSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void chosenTimesAndDurationAreStoredAndReadBack() {
        // Storing the defaults first makes the later selections the only change.
        SettingsStore.Companion.setFlashInfo(FlashTrigger.Message, FlashTrigger.Message.createDefault());
        BaseFlashSettingsActivity first = open(FlashTrigger.Message);
        first.findViewById(R.id.time4).performClick();
        first.findViewById(R.id.duration20).performClick();

        FlashInfo info = FlashTrigger.Message.getFlashInfo();
        assertEquals(4, info.getTimes());
        // The duration20 button stores 20000 ms, which the label shows as "20s".
        assertEquals(20000L, info.getDuration());
        BaseFlashSettingsActivity again = open(FlashTrigger.Message);
        assertEquals("Flash on SMS", ((TextView) again.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(again.findViewById(R.id.time4).isSelected());
        assertTrue(again.findViewById(R.id.duration20).isSelected());
        assertEquals("20s", ((TextView) again.findViewById(R.id.durationTv)).getText().toString());
    }

    @Test
    public void switchOffIsStoredAndHidesTheSettingsOnTheNextOpen() {
        // The switch is set on first, so a single click turns it off.
        FlashTrigger.Call.setEnabled(true);
        open(FlashTrigger.Call).findViewById(R.id.switchBtn).performClick();
        assertFalse(FlashTrigger.Call.isEnabled());
        BaseFlashSettingsActivity again = open(FlashTrigger.Call);
        assertFalse(again.findViewById(R.id.switchBtn).isSelected());
        // With the trigger off, the settings block is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.settingsRoot).getVisibility());
    }

    @Test
    public void stopEndsThePreviewAndItsOwnEndResetsTheButton() {
        FlashTrigger.App.setEnabled(true);
        SettingsStore.Companion.setFlashInfo(FlashTrigger.App, FlashTrigger.App.createDefault());
        TorchWatch torch = new TorchWatch();
        TextView test = open(FlashTrigger.App).findViewById(R.id.testBtn);

        test.performClick();
        assertEquals("Stop", test.getText().toString());
        int blinks = torch.run(500);
        assertTrue(blinks > 0);
        test.performClick();
        assertEquals("Preview", test.getText().toString());
        // After Stop, 2 s more add no blinks, so the total stays the same.
        assertEquals(blinks, torch.run(2000));

        test.performClick();
        // A 5200 ms run outlasts the preview, so it ends on its own and the button returns to
        // Preview and unselected.
        torch.run(5200);
        assertEquals("Preview", test.getText().toString());
        assertFalse(test.isSelected());
    }
}
