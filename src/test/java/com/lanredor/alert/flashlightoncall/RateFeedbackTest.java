/*
 * Checks the rate and feedback dialogs reached from the settings screen: five stars open the store
 * listing and mark the app rated, three stars open a mail chooser, and feedback with no mail app
 * copies the address. handledBy makes the package manager resolve an intent to a given package,
 * openFrom taps a settings row and returns the newest dialog, and tap clicks inside the dialog and
 * then runs the main looper for a second so posted work finishes.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.lanredor.alert.flashlightoncall.base.RateStore;
import com.lanredor.alert.flashlightoncall.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RateFeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void handledBy(String pkg, Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        // The registered entry makes the intent resolvable, so the app finds a store or mail app
        // installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static Dialog openFrom(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void fiveStarsOpenTheStoreListing() {
        handledBy("com.android.vending",
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog dialog = openFrom(activity, R.id.rateRoot);
        tap(dialog, R.id.star5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // The rating is kept in RateStore, so it is read back through its companion rather than
        // from the dialog.
        assertTrue(RateStore.Companion.get(app).isRated());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void fewerStarsOpenTheFeedbackMail() {
        handledBy("com.example.mail", new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", app.getString(R.string.email), null)));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(openFrom(activity, R.id.rateRoot), R.id.star3);
        // The chooser is read from the application's record of started activities, and the mail
        // intent sits inside it as its extra.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", app.getString(R.string.email), null), mail.getData());
        // The mail intent is aimed at the package registered above.
        assertEquals("com.example.mail", mail.getPackage());
    }

    @Test
    public void feedbackWithoutAMailAppCopiesTheAddress() {
        // handledBy is not called here, so no mail app resolves and the address must land on the
        // clipboard.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(openFrom(activity, R.id.feedBackRoot), R.id.feedbackBtn);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(app.getString(R.string.email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
