package com.lanredor.alert.flashlightoncall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanredor.alert.flashlightoncall.app.MyApp;
import com.lanredor.alert.flashlightoncall.ka.BatteryService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The battery side of the phone: the BatteryService that MyApp starts (Robolectric records the
 * start; this creates and starts it as the system would), the battery broadcasts the system sends,
 * and the notifications as the notification shade shows them.
 */
public final class PhoneBattery {
    static final int ONGOING_ID = 1;
    static final int REMINDER_ID = 3;

    private PhoneBattery() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for MyApp's start thread, then runs the BatteryService it started; also serves binds. */
    static BatteryService startService() throws InterruptedException {
        PhoneStart.camera();
        long end = System.currentTimeMillis() + 10000;
        while (!MyApp.getInstance().isInitialized() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Intent started;
        do {
            started = shadowOf(app()).getNextStartedService();
        } while (started != null && !BatteryService.class.getName().equals(started.getComponent().getClassName()));
        if (started == null) {
            throw new AssertionError("MyApp started no BatteryService");
        }
        BatteryService service = Robolectric.buildService(BatteryService.class, started).create().startCommand(0, 1).get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), BatteryService.class), service.onBind(started));
        return service;
    }

    static Intent level(int percent) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    static void send(Intent intent) {
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void send(String action) {
        send(new Intent(action));
    }

    static Notification posted(int id) {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** The notification's content as the shade lays it out. */
    static View shown(int id) {
        Notification notification = posted(id);
        return notification == null ? null : notification.contentView.apply(app(), new FrameLayout(app()));
    }

    static String text(View view, int textViewId) {
        return ((TextView) view.findViewById(textViewId)).getText().toString();
    }

    /** The reminder the user sees, dismissed as read; null when none was posted. */
    static String takeReminder() {
        View view = shown(REMINDER_ID);
        app().getSystemService(NotificationManager.class).cancel(REMINDER_ID);
        return view == null ? null : text(view, R.id.noti_cont);
    }
}
