/*
 * Turns an inflated layout's root view into the matching generated binding object, and maps
 * between layout resource ids and the tag strings stored on those root views. Each of the
 * twenty-two layouts gets a private index from 1 to 22. getDataBinder looks the resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the view's tag to equal the expected "layout/<name>_0"
 * string before constructing the binding class for that index. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup. collectDependencies supplies one further
 * mapper, from the data binding base adapters library.
 */
package com.lanredor.alert.flashlightoncall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.databinding.ActivityAlertBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityBaseFlashSettingsBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityBatteryInfoViewBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityFlashlightBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingAppsBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingAppsSetBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingCallBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingSmsBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityMasterScreenBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityMorseBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityPermisionBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivityScreenBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingAdvanceBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingBatteryBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ActivitySplashBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.DialogLedSettingBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ItemLedSizeBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.ItemOnAppBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.LayoutBindingBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.NotifyMsgDarkBindingImpl;
import com.lanredor.alert.flashlightoncall.databinding.NotifyMsgLightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The indices below belong to this class alone and are unrelated to the R.layout values; their
 * only job is to select a case in the switch statements.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and both
     * getDataBinder methods treat 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYALERT = 1;

    private static final int LAYOUT_ACTIVITYBASEFLASHSETTINGS = 2;

    private static final int LAYOUT_ACTIVITYBATTERYINFOVIEW = 3;

    private static final int LAYOUT_ACTIVITYFLASHLIGHT = 4;

    private static final int LAYOUT_ACTIVITYINCOMINGAPPS = 5;

    private static final int LAYOUT_ACTIVITYINCOMINGAPPSSET = 6;

    private static final int LAYOUT_ACTIVITYINCOMINGCALL = 7;

    private static final int LAYOUT_ACTIVITYINCOMINGSMS = 8;

    private static final int LAYOUT_ACTIVITYMASTERSCREEN = 9;

    private static final int LAYOUT_ACTIVITYMORSE = 10;

    private static final int LAYOUT_ACTIVITYPERMISION = 11;

    private static final int LAYOUT_ACTIVITYSCREEN = 12;

    private static final int LAYOUT_ACTIVITYSETTING = 13;

    private static final int LAYOUT_ACTIVITYSETTINGADVANCE = 14;

    private static final int LAYOUT_ACTIVITYSETTINGBATTERY = 15;

    private static final int LAYOUT_ACTIVITYSPLASH = 16;

    private static final int LAYOUT_DIALOGLEDSETTING = 17;

    private static final int LAYOUT_ITEMLEDSIZE = 18;

    private static final int LAYOUT_ITEMONAPP = 19;

    private static final int LAYOUT_LAYOUTBINDING = 20;

    private static final int LAYOUT_NOTIFYMSGDARK = 21;

    private static final int LAYOUT_NOTIFYMSGLIGHT = 22;

    /**
     * Maps each R.layout id to its index. The capacity of 22 matches the number of entries put in
     * the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each layout here also needs a constant above, a case in getDataBinder and a tag in
        // InnerLayoutIdLookup. A layout missing from this table makes getDataBinder return null,
        // and one missing from InnerLayoutIdLookup makes getLayoutId return 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_base_flash_settings, LAYOUT_ACTIVITYBASEFLASHSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_battery_info_view, LAYOUT_ACTIVITYBATTERYINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_apps, LAYOUT_ACTIVITYINCOMINGAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_apps_set, LAYOUT_ACTIVITYINCOMINGAPPSSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_sms, LAYOUT_ACTIVITYINCOMINGSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_master_screen, LAYOUT_ACTIVITYMASTERSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_morse, LAYOUT_ACTIVITYMORSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_permision, LAYOUT_ACTIVITYPERMISION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_setting_advance, LAYOUT_ACTIVITYSETTINGADVANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_setting_battery, LAYOUT_ACTIVITYSETTINGBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.dialog_led_setting, LAYOUT_DIALOGLEDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.item_led_size, LAYOUT_ITEMLEDSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.item_on_app, LAYOUT_ITEMONAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.layout_binding, LAYOUT_LAYOUTBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.notify_msg_dark, LAYOUT_NOTIFYMSGDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanredor.alert.flashlightoncall.R.layout.notify_msg_light, LAYOUT_NOTIFYMSGLIGHT);
    }

    /**
     * Lists one dependent mapper, from the base adapters library, in a list sized for that single
     * entry; a new list and a new mapper are built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single root view. Example: layoutId R.layout.activity_morse gives index 10 and the
     * LAYOUT_ACTIVITYMORSE case runs. A tag of "layout/activity_morse_0" then yields an
     * ActivityMorseBindingImpl, while any other tag throws IllegalArgumentException naming
     * activity_morse and the tag received. A resource id not in the table gives index 0, and the
     * method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts; a known layout whose root view carries no
            // tag fails with RuntimeException before any case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the string literal with equals on the tag, so a tag that is not
            // a String never matches and also ends in IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALERT: {
                    if ("layout/activity_alert_0".equals(tag)) {
                        return new ActivityAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASEFLASHSETTINGS: {
                    if ("layout/activity_base_flash_settings_0".equals(tag)) {
                        return new ActivityBaseFlashSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_flash_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBATTERYINFOVIEW: {
                    if ("layout/activity_battery_info_view_0".equals(tag)) {
                        return new ActivityBatteryInfoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_battery_info_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLASHLIGHT: {
                    if ("layout/activity_flashlight_0".equals(tag)) {
                        return new ActivityFlashlightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINCOMINGAPPS: {
                    if ("layout/activity_incoming_apps_0".equals(tag)) {
                        return new ActivityIncomingAppsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_incoming_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINCOMINGAPPSSET: {
                    if ("layout/activity_incoming_apps_set_0".equals(tag)) {
                        return new ActivityIncomingAppsSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_incoming_apps_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINCOMINGCALL: {
                    if ("layout/activity_incoming_call_0".equals(tag)) {
                        return new ActivityIncomingCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINCOMINGSMS: {
                    if ("layout/activity_incoming_sms_0".equals(tag)) {
                        return new ActivityIncomingSmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_incoming_sms is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMASTERSCREEN: {
                    if ("layout/activity_master_screen_0".equals(tag)) {
                        return new ActivityMasterScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_master_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMORSE: {
                    if ("layout/activity_morse_0".equals(tag)) {
                        return new ActivityMorseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_morse is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISION: {
                    if ("layout/activity_permision_0".equals(tag)) {
                        return new ActivityPermisionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permision is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCREEN: {
                    if ("layout/activity_screen_0".equals(tag)) {
                        return new ActivityScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGADVANCE: {
                    if ("layout/activity_setting_advance_0".equals(tag)) {
                        return new ActivitySettingAdvanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_advance is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGBATTERY: {
                    if ("layout/activity_setting_battery_0".equals(tag)) {
                        return new ActivitySettingBatteryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_battery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLEDSETTING: {
                    if ("layout/dialog_led_setting_0".equals(tag)) {
                        return new DialogLedSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_led_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEDSIZE: {
                    if ("layout/item_led_size_0".equals(tag)) {
                        return new ItemLedSizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_led_size is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONAPP: {
                    if ("layout/item_on_app_0".equals(tag)) {
                        return new ItemOnAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_app is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBINDING: {
                    if ("layout/layout_binding_0".equals(tag)) {
                        return new LayoutBindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFYMSGDARK: {
                    if ("layout/notify_msg_dark_0".equals(tag)) {
                        return new NotifyMsgDarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notify_msg_dark is invalid. Received: " + tag);
                }
                // Index 22 is the highest in use; another layout would take 23 and would need its
                // own constant, table entry and case.
                case  LAYOUT_NOTIFYMSGLIGHT: {
                    if ("layout/notify_msg_light_0".equals(tag)) {
                        return new NotifyMsgLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notify_msg_light is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an unknown resource id, because each of the twenty-two cases either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array returns null before any lookup, and the tag is
     * taken from the first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No index has a case here, so after the tag check the method returns null for every
            // layout. A known layout whose first view lacks a tag still throws RuntimeException
            // first.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: "layout/activity_alert_0" gives
     * R.layout.activity_alert, while a null or unlisted tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is needed because HashMap.get returns null for an absent key, and
        // unboxing that null into the int result would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class: its table is built when sKeys is first accessed, not when the outer class
     * loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the exact tag strings compared in getDataBinder, and values are the R.layout ids
     * used in INTERNAL_LAYOUT_ID_LOOKUP, so both tables must list the same twenty-two layouts. An
     * initial capacity of 22 rounds up to a 32-slot table with a resize threshold of 24, so the 22
     * entries fit without rehashing.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            sKeys.put("layout/activity_alert_0", com.lanredor.alert.flashlightoncall.R.layout.activity_alert);
            sKeys.put("layout/activity_base_flash_settings_0", com.lanredor.alert.flashlightoncall.R.layout.activity_base_flash_settings);
            sKeys.put("layout/activity_battery_info_view_0", com.lanredor.alert.flashlightoncall.R.layout.activity_battery_info_view);
            sKeys.put("layout/activity_flashlight_0", com.lanredor.alert.flashlightoncall.R.layout.activity_flashlight);
            sKeys.put("layout/activity_incoming_apps_0", com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_apps);
            sKeys.put("layout/activity_incoming_apps_set_0", com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_apps_set);
            sKeys.put("layout/activity_incoming_call_0", com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_call);
            sKeys.put("layout/activity_incoming_sms_0", com.lanredor.alert.flashlightoncall.R.layout.activity_incoming_sms);
            sKeys.put("layout/activity_master_screen_0", com.lanredor.alert.flashlightoncall.R.layout.activity_master_screen);
            sKeys.put("layout/activity_morse_0", com.lanredor.alert.flashlightoncall.R.layout.activity_morse);
            sKeys.put("layout/activity_permision_0", com.lanredor.alert.flashlightoncall.R.layout.activity_permision);
            sKeys.put("layout/activity_screen_0", com.lanredor.alert.flashlightoncall.R.layout.activity_screen);
            sKeys.put("layout/activity_setting_0", com.lanredor.alert.flashlightoncall.R.layout.activity_setting);
            sKeys.put("layout/activity_setting_advance_0", com.lanredor.alert.flashlightoncall.R.layout.activity_setting_advance);
            sKeys.put("layout/activity_setting_battery_0", com.lanredor.alert.flashlightoncall.R.layout.activity_setting_battery);
            sKeys.put("layout/activity_splash_0", com.lanredor.alert.flashlightoncall.R.layout.activity_splash);
            sKeys.put("layout/dialog_led_setting_0", com.lanredor.alert.flashlightoncall.R.layout.dialog_led_setting);
            sKeys.put("layout/item_led_size_0", com.lanredor.alert.flashlightoncall.R.layout.item_led_size);
            sKeys.put("layout/item_on_app_0", com.lanredor.alert.flashlightoncall.R.layout.item_on_app);
            sKeys.put("layout/layout_binding_0", com.lanredor.alert.flashlightoncall.R.layout.layout_binding);
            sKeys.put("layout/notify_msg_dark_0", com.lanredor.alert.flashlightoncall.R.layout.notify_msg_dark);
            sKeys.put("layout/notify_msg_light_0", com.lanredor.alert.flashlightoncall.R.layout.notify_msg_light);
        }
    }
}
