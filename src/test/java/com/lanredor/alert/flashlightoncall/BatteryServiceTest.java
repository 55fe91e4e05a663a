/*
 * Checks that the ongoing battery notification follows the broadcasts. After unplugging and a
 * level of 37, it shows 37% with its image hidden; after plugging in, the image is visible.
 * PhoneBattery.shown returns a View of what is posted under ONGOING_ID, and its child views are
 * read by id.
 */
package com.lanredor.alert.flashlightoncall;

import static com.lanredor.alert.flashlightoncall.PhoneBattery.ONGOING_ID;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.level;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.send;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.shown;
import static com.lanredor.alert.flashlightoncall.PhoneBattery.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BatteryService MyApp starts, fed by the system's battery broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class BatteryServiceTest {

    @Test
    public void batteryBroadcastsUpdateTheOngoingNotification() throws Exception {
        PhoneBattery.startService();
        send(Intent.ACTION_POWER_DISCONNECTED);
        send(level(37));
        View ongoing = shown(ONGOING_ID);
        assertEquals("37%", text(ongoing, R.id.my_primary_textview));
        assertEquals(View.GONE, ongoing.findViewById(R.id.image).getVisibility());

        send(Intent.ACTION_POWER_CONNECTED);
        // The view is fetched again so the check sees the notification as it stands after the
        // plug-in broadcast.
        assertEquals(View.VISIBLE, shown(ONGOING_ID).findViewById(R.id.image).getVisibility());
    }
}
