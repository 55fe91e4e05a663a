/*
 * Checks and requests the permissions and system settings the app relies on, keyed by
 * PermissionType. checkPermission maps each type to a single check, and allPermissionsGranted runs
 * that check for every type. For overlay, notification access and app notifications, a system
 * screen is opened, SettingsTipsActivity is started one second later, and a background poll
 * reopens the calling activity once the check passes. Runtime permissions go through
 * requestPermissions, which asks only for the ones still missing.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.lib1.c.ThreadUtils
import com.lanredor.alert.flashlightoncall.permission.SettingsTipsActivity
import com.lanredor.alert.flashlightoncall.ui.NotificationHelper
import com.lanredor.alert.flashlightoncall.ui.NotificationListener

object PermissionManager {

    /**
     * Returns true only on Android 6 or later, when the app is not yet exempt and some activity
     * resolves the exemption request for this package, so callers can avoid starting an intent
     * that nothing handles.
     */
    fun canRequestIgnoreBatteryOptimization(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        if (isIgnoringBatteryOptimizations()) return false
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + activity.packageName)
        return intent.resolveActivity(activity.packageManager) != null
    }

    // 轮询最多60秒，权限授予后回到原界面
    private fun startPolling(permissionType: PermissionType, activity: Activity) {
        // The counter counts 100 ms ticks, and 600 of them make the limit. The loop runs on a new
        // thread, so the checks and restartActivity are called off the main thread. If the limit
        // passes without a grant, the thread simply ends.
        var index = 0
        ThreadUtils.runOnNewThread {
            while (index < 600) {
                Thread.sleep(100)
                if (checkPermission(permissionType, activity)) {
                    restartActivity(activity)
                    handleGranted(permissionType, activity)
                    break
                }
                index++
            }
        }
    }

    // 函数用于检查权限列表中的所有权限是否已授予
    private fun hasAllPermissions(activity: Activity, permissions: List<String>): Boolean {
        // 检查Android版本，如果版本低于M，则直接返回true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

        // 存储请求的权限列表
        val permissionToRequest = ArrayList<String>()

        // 检查每个权限是否已授予
        for (permission in permissions) {
            // 如果权限未授予，则添加到请求列表中
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            )
                permissionToRequest.add(permission)

        }

        // 如果请求的权限列表为空，则说明所有权限都已授予
        if (permissionToRequest.isEmpty())
            return true

        // 有权限未授予
        return false
    }


    /**
     * Only the Notification type has a follow-up: the ongoing notification is refreshed once
     * notifications are allowed.
     */
    private fun handleGranted(permissionType: PermissionType, activity: Activity) {
        when (permissionType) {
            PermissionType.Notification -> {
                NotificationHelper.updateOngoingNotification(activity)
            }

            else -> {

            }
        }
    }

    fun allPermissionsGranted(activity: AppCompatActivity): Boolean {
        val permissions = PermissionType.values()
        // Keeps only the passing checks, so the result is true only when every enum value passes;
        // 5 of 6 gives false.
        val granted = permissions.map { checkPermission(it, activity) }.filter { it }
        return granted.size >= permissions.size
    }

    fun isIgnoringBatteryOptimizations(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        // Uses the application instance, so no activity is needed for this check.
        val pm = MyApp.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(MyApp.instance.packageName)
    }

    fun hasPhoneStatePermission(activity: Activity): Boolean {
        return hasAllPermissions(activity, listOf(Manifest.permission.READ_PHONE_STATE))
    }

    fun hasCameraPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true
        return hasAllPermissions(activity, listOf(Manifest.permission.CAMERA))
    }

    /**
     * Below Android 6 this reports true without asking the system.
     */
    fun canDrawOverlays(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true else Settings.canDrawOverlays(
            MyApp.instance
        )
    }

    fun isNotificationListenerEnabled(): Boolean {
        // The secure setting lists enabled notification listener components in one string, and
        // this app's listener class name is searched for in it. A missing setting counts as
        // disabled.
        val flat =
            Settings.Secure.getString(MyApp.instance.contentResolver, "enabled_notification_listeners")
        if (flat != null) {
            return flat.contains(NotificationListener::class.java.name)
        }
        return false
    }

    fun areNotificationsEnabled(): Boolean {
        val mNotificationManager = NotificationManagerCompat.from(MyApp.instance)
        return mNotificationManager.areNotificationsEnabled()
    }

    /**
     * The when is exhaustive over the enum, so adding a PermissionType requires a new branch here.
     */
    private fun checkPermission(permissionType: PermissionType, activity: Activity): Boolean {
        return when (permissionType) {
            PermissionType.Call -> hasPhoneStatePermission(activity)
            PermissionType.Background -> isIgnoringBatteryOptimizations()
            PermissionType.Display -> canDrawOverlays()
            PermissionType.NotificationAccess -> isNotificationListenerEnabled()
            PermissionType.Notification -> areNotificationsEnabled()
            PermissionType.Camera -> hasCameraPermission(activity)
        }
    }

    fun restartActivity(activity: Activity) {
        try {
            // CLEAR_TOP brings an existing instance of the same activity class forward and drops
            // anything above it in its task. Any exception from the start is swallowed.
            activity.startActivity(
                Intent(activity, activity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The runnable is posted one second after the call, so the tips screen is started after the
     * settings screen the caller has just opened.
     */
    private fun openSettingsTipsDelayed(activity: Activity) {
        activity.run {
            ThreadUtils.postDelayed(Runnable {
                startActivity(
                    Intent(this, SettingsTipsActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }, 1000)
        }
    }

    /**
     * Opens the system request to exempt this package. No poll or tips screen follows, and a
     * failed start is swallowed.
     */
    fun openBatterySettings(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun requestPhoneStatePermission(activity: Activity, requestCode: Int) {
        // The request code is passed through unchanged, and PermissionType passes 0.
        requestPermissions(activity, requestCode,listOf(Manifest.permission.READ_PHONE_STATE))
    }

    fun requestCameraPermission(activity: Activity, requestCode: Int) {
        requestPermissions(activity, requestCode,listOf(Manifest.permission.CAMERA))
    }


    fun openOverlaySettings(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Below Android 6 the early return above means no settings screen, tips or poll.
        activity.run {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                        "package:$packageName"
                    )
                )
            )
            openSettingsTipsDelayed(activity)
            startPolling(PermissionType.Display, activity)
        }
    }

    fun openNotificationAccessSettings(activity: Activity) {
        activity.run {
            // This start is not wrapped in a try, so if nothing handles the action the exception
            // reaches the caller, and neither the tips screen nor the poll starts.
            startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            openSettingsTipsDelayed(activity)
            startPolling(PermissionType.NotificationAccess, activity)
        }
    }

    fun openAppNotificationSettings(activity: Activity) {
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The package goes under two extra keys and the uid under two more; the channel-id key
            // receives the uid.
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                activity.packageName
            )
            intent.putExtra(
                "android.provider.extra.CHANNEL_ID",
                activity.applicationInfo.uid
            )
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
            activity.startActivity(intent)

        } catch (e: Exception) {
            // If the notification settings screen cannot start, the app's details page opens
            // instead. The tips screen and the poll follow in either case.
            val intent2 = Intent()
            intent2.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent2.data = Uri.fromParts(
                "package",
                activity.packageName, null
            )
            activity.startActivity(intent2)
        }
        openSettingsTipsDelayed(activity)
        startPolling(PermissionType.Notification, activity)
    }

    /**
     * activity is nullable but is forced non-null when the first permission is checked, so a null
     * activity with a non-empty list throws. An empty list, or Android below 6, returns without
     * asking.
     */
    fun requestPermissions(activity: Activity?,requestCode:Int, permissions: List<String>) {
        // 存储请求的权限列表
        val permissionToRequest = ArrayList<String>()

        // 检查Android版本，如果版本低于M，则直接返回
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        // 检查每个权限是否已授予
        for (permission in permissions) {
            // 如果权限未授予，则添加到请求列表中
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            )
                permissionToRequest.add(permission)

        }

        val requestPermissionArray = permissionToRequest.toTypedArray()
        // Only missing permissions are requested. If all are already held, no dialog is shown and
        // no result callback arrives.
        if (requestPermissionArray.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity!!, requestPermissionArray, requestCode)
        }
    }

}
