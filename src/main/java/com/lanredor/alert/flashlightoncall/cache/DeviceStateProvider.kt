/*
 * Reads device state: a list of installed apps, built off the main thread, and the current ringer
 * mode mapped to a SceneMode. Neither function keeps state between calls.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.content.Context
import android.content.pm.ApplicationInfo
import android.media.AudioManager
import androidx.annotation.WorkerThread
import com.lanredor.alert.flashlightoncall.bean.AppInfo
import com.lanredor.alert.flashlightoncall.bean.SceneMode
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer

object DeviceStateProvider {

    /**
     * Marked for a worker thread because an icon and a label are loaded for every kept package.
     * With excludeSystem only the system flag filters here, and the app's own package is always
     * left out.
     */
    @WorkerThread
    fun loadInstalledApps(context: Context, excludeSystem: Boolean): List<AppInfo> {
        val result = mutableListOf<AppInfo>()
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            val packageInfo = packages[i]
            if (excludeSystem && (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            if (packageInfo.packageName.equals(context.packageName,
                    ignoreCase = true
                )
            ) continue
            result.add(
                AppInfo(
                    packageInfo.packageName,
                    packageInfo.applicationInfo.loadIcon(packageManager),
                    packageInfo.applicationInfo.loadLabel(packageManager).toString()
                )
            )
        }
        return result
    }

    fun getSceneMode(): SceneMode {
        // Uses the application instance from AppInitializer, so callers need no context of their
        // own.
        val audioManager = AppInitializer.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val hasVibrate = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) == AudioManager.VIBRATE_SETTING_ON
        val ringerMode = audioManager.ringerMode
        // Normal ringer with notification vibration on gives Ring, the same value the when below
        // gives for normal mode without vibration. Any unknown ringer mode also falls back to
        // Ring.
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL && hasVibrate) return SceneMode.Ring
        when (ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> return SceneMode.Silent
            AudioManager.RINGER_MODE_VIBRATE -> return SceneMode.Vibrate
            AudioManager.RINGER_MODE_NORMAL -> return SceneMode.Ring
            else -> return SceneMode.Ring
        }
    }

}
