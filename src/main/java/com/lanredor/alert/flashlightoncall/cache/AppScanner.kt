/*
 * Reports whether drawing over other apps is allowed and builds a list of installed apps for
 * display. isOverlayAllowed returns true early when the enabled switch is off or the device is
 * below Android 10, and otherwise asks the system overlay setting. getInstalledApps walks the
 * package list once, filtering as it goes, and loads each kept app's icon and label straight away.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import com.lanredor.alert.flashlightoncall.bean.AppInfo

object AppScanner {
    /**
     * When false, isOverlayAllowed reports true without reading the system setting.
     */
    var enabled = true

    private fun hasOverlayPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true else Settings.canDrawOverlays(
            context
        )
    }

    fun isOverlayAllowed(context: Context): Boolean {
        if (!enabled) return true
        // Below Android 10 this returns true before the overlay setting is read, so on Android 6
        // to 9 a denied overlay still passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true
        return hasOverlayPermission(context)
    }

    fun getInstalledApps(context: Context, excludeSystem: Boolean): List<AppInfo> {
        val localMainApps = ArrayList<AppInfo>()
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            val packageInfo = packages[i]
            // With excludeSystem, system-flagged packages and any package whose name contains the
            // lowercase text google are skipped.
            if (excludeSystem && packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            if (excludeSystem && packageInfo.packageName.contains("google")) continue
            // The app's own package is left out whether or not excludeSystem is set, compared
            // case-insensitively.
            if (packageInfo.packageName.equals(
                    context.packageName,
                    ignoreCase = true
                )
            ) continue
            // Icon and label are loaded for every kept package here, so the cost grows with the
            // number of installed apps.
            localMainApps.add(
                AppInfo(
                    packageInfo.packageName,
                    packageInfo.applicationInfo.loadIcon(packageManager),
                    packageInfo.applicationInfo.loadLabel(packageManager).toString()
                )
            )
        }
        return localMainApps
    }
}
