/*
 * Stores app settings in one multi-process MMKV instance that getStorage opens lazily on first
 * access. Plain values use fixed or type-derived keys. FlashInfo and DND ranges are saved as Gson
 * JSON, while scene modes and watched package names are saved as string sets. Each read supplies
 * its own default, so a missing key yields that default. Each write commits at once through the
 * editor. FlashController reads the switch, scene-mode, DND and power-saving values here before
 * every flash.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.content.Context
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus
import com.lanredor.alert.flashlightoncall.bean.DNDInfo
import com.lanredor.alert.flashlightoncall.bean.FlashInfo
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.bean.SceneMode
import com.lanredor.alert.flashlightoncall.bean.SwitchType
import com.lanredor.alert.flashlightoncall.lib.utility.MmkvProvider
import com.lanredor.alert.flashlightoncall.ui.NotificationHelper
import com.lanredor.alert.flashlightoncall.ui.NotificationHelper.ThemeMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

class SettingsStore {

    companion object {

        /**
         * Null until the first getStorage call and assigned only inside its synchronized block.
         */
        private var mmkv: MMKV? = null

        private val notifyThemeKey = "key_notify_theme"

        /**
         * Key strings must stay identical between each getter and setter, or values already stored
         * stop being found.
         */
        private val homeFlashSwitchKey = "key_home_flash_switch"
        private val homeFlashItemKey = "KEY_HOME_FLASH_ITEM"

        // Opens the shared multi-process store on first use
        private fun getStorage(): MMKV {
            synchronized(SettingsStore::class.java) {
                // MMKV.initialize has to run before mmkvWithID; the same ID is passed to
                // MmkvProvider.bind so both refer to one store.
                if (mmkv == null) {
                    MMKV.initialize(MyApp.instance)
                    mmkv = MMKV.mmkvWithID("fitness_sp_common", MMKV.MULTI_PROCESS_MODE)
                    MmkvProvider.bind(com.lanredor.alert.flashlightoncall.app.MyApp.instance, "fitness_sp_common", mmkv)
                }
            }
            // Non-null here because the block above assigns it on the first call and never clears
            // it.
            return mmkv!!
        }

        @JvmStatic
        fun getAppsSwitch(): Int {
            // The per-source timing settings that follow, for apps, incoming calls and SMS, share
            // the same defaults: 15 per during, 3 per second, and 100 for both on and off.
            return getStorage().getInt("apps_switch", 0)
        }

        @JvmStatic
        fun setAppsSwitch(appsSwitch: Int) {
            saveInt("apps_switch", appsSwitch)
        }

        @JvmStatic
        fun getAppsTimesPerDuring(): Int {
            return getStorage().getInt("apps_times_per_during", 15)
        }

        @JvmStatic
        fun setAppsTimesPerDuring(appsTimesPerDuring: Int) {
            saveInt("apps_times_per_during", appsTimesPerDuring)
        }

        @JvmStatic
        fun getAppsTimesPerSecond(): Int {
            return getStorage().getInt("apps_times_per_second", 3)
        }

        @JvmStatic
        fun setAppsTimesPerSecond(appsTimesPerSecond: Int) {
            saveInt("apps_times_per_second", appsTimesPerSecond)
        }

        @JvmStatic
        fun getAppsTimeOff(): Int {
            return getStorage().getInt("apps_time_off", 100)
        }

        @JvmStatic
        fun setAppsTimeOff(appsTimeOff: Int) {
            saveInt("apps_time_off", appsTimeOff)
        }

        @JvmStatic
        fun getAppsTimeOn(): Int {
            return getStorage().getInt("apps_time_on", 100)
        }

        @JvmStatic
        fun setAppsTimeOn(appsTimeOn: Int) {
            saveInt("apps_time_on", appsTimeOn)
        }

        @JvmStatic
        fun getBackgroundColor(): Int {
            // The resource color is looked up on every call, even when a stored value exists,
            // because it is evaluated as the argument to getInt.
            return getStorage()
                .getInt("background_color", com.lanredor.alert.flashlightoncall.app.MyApp.instance.getResources().getColor(R.color.default_background_color))
        }

        @JvmStatic
        fun getLightOnBack(): Int {
            return getStorage().getInt("Light_on_back", 0)
        }

        @JvmStatic
        fun getLedFluor(): Int {
            return getStorage().getInt("led_fluor", 0)
        }

        @JvmStatic
        fun getLedGlint(): Int {
            return getStorage().getInt("led_glint", 0)
        }

        @JvmStatic
        fun getIncomingCallTimeOff(): Int {
            return getStorage().getInt("incoming_call_time_off", 100)
        }

        @JvmStatic
        fun setIncomingCallTimeOff(incomingCallTimeOff: Int) {
            saveInt("incoming_call_time_off", incomingCallTimeOff)
        }

        @JvmStatic
        fun getIncomingCallTimeOn(): Int {
            return getStorage().getInt("incoming_call_time_on", 100)
        }

        @JvmStatic
        fun setIncomingCallTimeOn(incomingCallTimeOn: Int) {
            saveInt("incoming_call_time_on", incomingCallTimeOn)
        }

        @JvmStatic
        fun getIncomingTimesPerDuring(): Int {
            return getStorage().getInt("incoming_times_per_during", 15)
        }

        @JvmStatic
        fun setIncomingTimesPerDuring(incomingTimesPerDuring: Int) {
            saveInt("incoming_times_per_during", incomingTimesPerDuring)
        }

        @JvmStatic
        fun getIncomingTimesPerSecond(): Int {
            return getStorage().getInt("incoming_times_per_second", 3)
        }

        @JvmStatic
        fun setIncomingTimesPerSecond(incomingTimesPerSecond: Int) {
            saveInt("incoming_times_per_second", incomingTimesPerSecond)
        }

        @JvmStatic
        fun getLightOnStartup(): Int {
            return getStorage().getInt("Light_on_startup", 1)
        }

        @JvmStatic
        fun getLightNotifyType(): Int {
            return getStorage().getInt("Light_notify_type", 0)
        }

        @JvmStatic
        fun setLightNotifyType(context: Context?, lightNotifyType: Int) {
            saveInt("Light_notify_type", lightNotifyType)
        }

        @JvmStatic
        fun getAppOnForPackage(packageName: String): Int {
            // The key is built per package, so each package name gets its own entry, defaulting to
            // 0 when never set.
            return getStorage().getInt("app_on_" + packageName, 0)
        }

        @JvmStatic
        fun setAppOnForPackage(packageName: String, isOn: Int) {
            saveInt("app_on_" + packageName, isOn)
        }

        @JvmStatic
        fun getOpenAtStartup(): Int {
            return getStorage().getInt("Open_at_startup", 0)
        }

        fun setOpenAtStartup(openAtStartup: Int) {
            saveInt("Open_at_startup", openAtStartup)
        }

        @JvmStatic
        fun getScreenColor(): Int {
            return getStorage()
                .getInt("screen_color", com.lanredor.alert.flashlightoncall.app.MyApp.instance.getResources().getColor(R.color.default_screen_color))
        }

        @JvmStatic
        fun setScreenColor(screenColor: Int) {
            saveInt("screen_color", screenColor)
        }

        @JvmStatic
        fun getSmsTimeOff(): Int {
            return getStorage().getInt("Sms_time_off", 100)
        }

        @JvmStatic
        fun setSmsTimeOff(smsTimeOff: Int) {
            saveInt("Sms_time_off", smsTimeOff)
        }

        @JvmStatic
        fun getSmsTimeOn(): Int {
            return getStorage().getInt("Sms_time_on", 100)
        }

        @JvmStatic
        fun setSmsTimeOn(smsTimeOn: Int) {
            saveInt("Sms_time_on", smsTimeOn)
        }

        @JvmStatic
        fun getSmsTimesPerDuring(): Int {
            return getStorage().getInt("Sms_times_per_during", 15)
        }

        @JvmStatic
        fun setSmsTimesPerDuring(smsTimesPerDuring: Int) {
            saveInt("Sms_times_per_during", smsTimesPerDuring)
        }

        @JvmStatic
        fun getSmsTimesPerSecond(): Int {
            return getStorage().getInt("Sms_times_per_second", 3)
        }

        @JvmStatic
        fun setSmsTimesPerSecond(smsTimesPerSecond: Int) {
            saveInt("Sms_times_per_second", smsTimesPerSecond)
        }

        /**
         * commit writes synchronously and returns its success flag to the caller.
         */
        fun saveInt(key: String?, value: Int): Boolean {
            return getStorage().edit().putInt(key, value).commit()
        }

        /**
         * Modes are stored as a set of numeric strings, and until the key is written the default
         * is every mode from SceneMode.getAllModes. Each string goes through toInt and
         * SceneMode.fromOrdinal, so a non-numeric entry throws NumberFormatException.
         */
        fun getSceneModes(): MutableList<SceneMode> {
            val modes = getStringSet("key_scene_mode_list",
                                      SceneMode.getAllModes()
                                          .map { sceneMode: SceneMode -> sceneMode.value.toString() }
                                          .toSet()
            )
            // A stored empty set gives an empty list rather than the defaults, so the scene mode
            // check in FlashController then refuses every non-sendOnly flash.
            if (modes != null && modes.isNotEmpty()) {
                return modes.map { i: String -> SceneMode.fromOrdinal(i.toInt()) }.toMutableList()
            }
            return ArrayList()
        }

        /**
         * Read-modify-write of the whole set. Adding a mode that is already present leaves the
         * saved set unchanged because toSet drops the duplicate.
         */
        fun addSceneMode(mode: SceneMode) {
            val sceneMode = getSceneModes()
            sceneMode.add(mode)
            saveStringSet("key_scene_mode_list", sceneMode.map { obj: SceneMode -> obj.value.toString() }.toSet())
        }

        /**
         * Removing an absent mode rewrites the same set. Removing the last one stores an empty
         * set, which getSceneModes then returns as an empty list.
         */
        fun removeSceneMode(mode: SceneMode) {
            val sceneMode = getSceneModes()
            sceneMode.remove(mode)
            saveStringSet("key_scene_mode_list", sceneMode.map { obj: SceneMode -> obj.value.toString() }.toSet())
        }

        /**
         * The key is "key_switch" followed by the type's value, and the default comes from the
         * type itself.
         */
        fun isSwitchOn(type: SwitchType): Boolean {
            return getBoolean("key_switch" + type.value, type.defaultValue)
        }

        fun saveSwitch(type: SwitchType, on: Boolean) {
            saveBoolean("key_switch" + type.value, on)
        }

        /**
         * Defaults to true, so a trigger counts as switched on until setFlashSwitch stores false.
         */
        fun isFlashSwitchOn(type: FlashTrigger): Boolean {
            return getBoolean("key_flash_swtich" + type.value, true)
        }

        fun setFlashSwitch(type: FlashTrigger, on: Boolean) {
            saveBoolean("key_flash_swtich" + type.value, on)
        }

        /**
         * The type's default is serialized to JSON so a missing key parses back to that default.
         * Stored text that Gson can't parse throws JsonSyntaxException, with no fallback here.
         */
        fun getFlashInfoFor(type: FlashTrigger): FlashInfo {
            val def = Gson().toJson(type.createDefault())
            return Gson().fromJson(
                getString("key_flash_info" + type.value, def),
                FlashInfo::class.java
            )
        }

        fun setFlashInfo(type: FlashTrigger, info: FlashInfo?) {
            // Gson writes a null info as the text null.
            val json = Gson().toJson(info)
            saveString("key_flash_info" + type.value, json)
        }

        fun isBatteryStatusSwitchOn(type: BatteryStatus): Boolean {
            // Defaults to true, so every battery status starts switched on.
            return getBoolean("key_notify_swtch" + type.value, true)
        }

        fun setBatteryStatusSwitch(type: BatteryStatus, `is`: Boolean) {
            saveBoolean("key_notify_swtch" + type.value, `is`)
        }

        fun getCarePackages(): Set<String> {
            // The cast assumes a non-null set; the empty default covers a missing key.
            return getStringSet("key_notify_care_pkgs", emptySet()) as Set<String>
        }

        /**
         * Edits a mutable copy and writes the whole set back. Adding a name already present, or
         * removing an absent one, rewrites the set unchanged.
         */
        fun updateCarePackage(pkg: String, add: Boolean) {
            val strings: MutableSet<String> =
                getCarePackages().toMutableSet()
            if (add) {
                strings.add(pkg)
            } else {
                strings.remove(pkg)
            }
            saveStringSet("key_notify_care_pkgs", strings)
        }

        fun getHomeFlashItem(): Int {
            return getInt(homeFlashItemKey, 0)
        }

        fun setHomeFlashItem(i: Int) {
            saveInt(homeFlashItemKey, i)
        }

        // Reading the flag also clears it, so only the first call returns true
        val isFirstOpen: Boolean
            get() {
                val first = getBoolean("launch_app_first", true)
                // Commits false before returning, so every later call sees false, including other
                // processes sharing the store.
                saveBoolean("launch_app_first", false)
                return first
            }

        fun getNotifyTheme(): ThemeMode {
            // A missing key falls back to the level of ThemeMode.Unkonwn, which
            // NotificationHelper.themeModeOf then maps to a mode.
            val notifyType: Int = getInt(notifyThemeKey,
                                          ThemeMode.Unkonwn.level
            )
            return NotificationHelper.themeModeOf(notifyType)
        }

        fun setNotifyTheme(notifyTheme: ThemeMode) {
            saveInt(notifyThemeKey, notifyTheme.level)
        }

        fun getHomeFlashSwitch(): Boolean {
            return getBoolean(homeFlashSwitchKey, false)
        }

        fun setHomeFlashSwitch(on: Boolean) {
            saveBoolean(homeFlashSwitchKey, on)
        }

        /**
         * A missing key yields the JSON of DNDInfo.getDefaultRanges. The TypeToken keeps the List
         * element type for Gson, and malformed JSON also falls back to the default ranges.
         */
        fun getDndInfos(): List<DNDInfo> {
            val gson = Gson()
            val default = gson.toJson(DNDInfo.getDefaultRanges())
            val json = getStorage().getString("KEY_DND_TIMES", default)
            val type: Type = object : TypeToken<List<DNDInfo>>() {}.type
            try {
                return gson.fromJson<List<DNDInfo>>(json, type)
            } catch (e: java.lang.Exception) {
                return DNDInfo.getDefaultRanges()
            }
        }

        fun setDndInfos(infos: List<DNDInfo>) {
            val json = Gson().toJson(infos)
            saveString("KEY_DND_TIMES", json)
        }

        /**
         * Battery threshold, default 10; FlashController blocks flashing while battery progress is
         * at or below it.
         */
        val powerSavingProgress: Int
            get() = getInt(
                "key_power_savign_progress",
                10
            )

        fun setPowerSavingProgress(progress: Int) {
            saveInt("key_power_savign_progress", progress)
        }

        /**
         * Thin wrappers over the shared store; every save variant commits synchronously and
         * returns the commit result.
         */
        fun getInt(key: String?, defaultValue: Int): Int {
            return getStorage().getInt(key, defaultValue)
        }

        fun getStringSet(key: String?, defaultValue: Set<String>?): Set<String>? {
            return getStorage().getStringSet(key, defaultValue)
        }

        fun saveBoolean(key: String?, value: Boolean): Boolean {
            return getStorage().edit().putBoolean(key, value).commit()
        }

        fun getString(key: String?, defaultValue: String?): String? {
            return getStorage().getString(key, defaultValue)
        }

        fun saveString(key: String?, value: String?): Boolean {
            return getStorage().edit().putString(key, value).commit()
        }

        fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
            return getStorage().getBoolean(key, defaultValue)
        }

        fun saveStringSet(key: String?, value: Set<String>?): Boolean {
            return getStorage().edit().putStringSet(key, value).commit()
        }
    }
}
