/*
 * Tests the app picker. Setup installs one user app and one system app in the emulated package
 * manager, then resets settings. The tests check that only the user app is listed, that tapping a
 * row adds or removes its package in SettingsStore's care packages, and that the choice shows
 * ticked on the next open. The settings button is checked to open BaseFlashSettingsActivity for
 * the App trigger.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.ui.flash.AppListActivity;
import com.lanredor.alert.flashlightoncall.ui.flash.BaseFlashSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    @Before
    public void installApps() {
        install("com.example.chat", "Chat", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        TorchWatch.freshSettings();
    }

    private static void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // nonLocalizedLabel gives the row its name without a string resource, which is why the
        // list shows "Chat".
        info.applicationInfo.nonLocalizedLabel = label;
        // The app installed with FLAG_SYSTEM is the one left out, so the list count is 1.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the list and runs it until the loaded rows are shown (the screen waits 3 s). */
    private static RecyclerView openList() throws InterruptedException {
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listview);
        // Runs at most 100 rounds, about 2 s of real time. Each round sleeps 20 ms so other
        // threads can progress and advances the looper 1 s, which moves it past the screen's 3 s
        // wait. If the loop runs out, the adapter may still be null.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The raw numbers act as MeasureSpecs in UNSPECIFIED mode. Measuring and laying out
        // creates the row views, so getChildAt(0) returns the first row.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void listsUserAppsAndKeepsTheTickedOnes() throws Exception {
        RecyclerView list = openList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Chat", ((TextView) list.getChildAt(0).findViewById(R.id.appNameTv)).getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(SettingsStore.Companion.getCarePackages().contains("com.example.chat"));
        // A fresh list reads the stored set, so the tapped row comes back ticked.
        assertTrue(openList().getChildAt(0).isSelected());
    }

    @Test
    public void untickingTheLastAppLeavesAnEmptyChoice() throws Exception {
        SettingsStore.Companion.updateCarePackage("com.example.chat", true);
        RecyclerView list = openList();
        list.getChildAt(0).performClick();
        // Removing the only package leaves an empty set, not null.
        assertTrue(SettingsStore.Companion.getCarePackages().isEmpty());
        assertFalse(openList().getChildAt(0).isSelected());
    }

    @Test
    public void settingButtonOpensTheAppFlashSettings() throws Exception {
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        activity.findViewById(R.id.settingBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseFlashSettingsActivity.class.getName(), next.getComponent().getClassName());
        // The trigger travels as a Serializable in the "type" extra.
        assertEquals(FlashTrigger.App, next.getSerializableExtra("type"));
    }
}
