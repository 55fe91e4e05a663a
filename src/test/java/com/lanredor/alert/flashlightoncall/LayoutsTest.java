/*
 * Checks that every layout in BOUND_LAYOUTS inflates through the data binding library into a
 * binding with a root view. It also checks that each placeholder activity starts and puts exactly
 * one view into its content frame. Layouts are looked up by name at run time, so the list is
 * matched against the resources only when the test runs.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.ui.PlaceholderActivityFive;
import com.lanredor.alert.flashlightoncall.ui.PlaceholderActivityFour;
import com.lanredor.alert.flashlightoncall.ui.PlaceholderActivityOne;
import com.lanredor.alert.flashlightoncall.ui.PlaceholderActivitySix;
import com.lanredor.alert.flashlightoncall.ui.PlaceholderActivityThree;
import com.lanredor.alert.flashlightoncall.ui.PlaceholderActivityTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * These are resource names of type layout, resolved with getIdentifier in the package of the
     * themed context.
     */
    private static final String[] BOUND_LAYOUTS = {
        "activity_alert", "activity_base_flash_settings", "activity_battery_info_view",
        "activity_flashlight", "activity_incoming_apps", "activity_incoming_apps_set",
        "activity_incoming_call", "activity_incoming_sms", "activity_master_screen", "activity_morse",
        "activity_permision", "activity_screen", "activity_setting", "activity_setting_advance",
        "activity_setting_battery", "activity_splash", "dialog_led_setting", "item_led_size",
        "item_on_app", "layout_binding", "notify_msg_dark", "notify_msg_light",
    };

    @Test
    public void eachLayoutOfTheMapperInflatesIntoItsBinding() {
        // Wrapping the application in the app theme lets theme attributes used by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String name : BOUND_LAYOUTS) {
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // Inflation has no parent and does not attach. The layout name is the assertion
            // message, so a failure names the layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, (ViewGroup) null, false);
            assertNotNull(name, binding);
            assertNotNull(name, binding.getRoot());
        }
    }

    @Test
    public void eachPlaceholderOpens() {
        Class<?>[] screens = {PlaceholderActivityOne.class, PlaceholderActivityTwo.class,
            PlaceholderActivityThree.class, PlaceholderActivityFour.class,
            PlaceholderActivityFive.class, PlaceholderActivitySix.class};
        for (Class<?> screen : screens) {
            // The unchecked cast is needed because buildActivity accepts only a class of Activity,
            // which Class<?> does not promise.
            @SuppressWarnings("unchecked")
            Activity shown = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // android.R.id.content is the frame that setContentView fills, so one child means the
            // screen set a single content view.
            assertEquals(screen.getSimpleName(), 1, ((ViewGroup) shown.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
