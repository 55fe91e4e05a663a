/*
 * Lists the permissions the app asks for, and gives each one a user-facing title, a description
 * and the action that obtains it. Each function is an exhaustive when over the six values, so a
 * new value needs a branch in all three and in PermissionManager.checkPermission. openSettings
 * delegates to PermissionManager: Call and Camera raise the runtime dialog, and the other four
 * open system screens.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.app.Activity

enum class PermissionType {
    Call, Notification, Background, NotificationAccess, Display, Camera;

    fun getDescription(): String {
        return when (this) {
            Call -> "Enable this permission, when you have incoming calls, we can flash to notify you"
            Notification -> "Enable this permission so that we can notify battery status"
            Background -> "Enable this permission to keep the flash of incoming call and battery detection working stably"
            NotificationAccess -> "Enable this permission so that we can flash when you receive messages from other applications"
            Display -> "Enable this permission so that we can show notifications appear on the top of screen"
            Camera -> "Enable this permission so that flashlight can work normally"
        }
    }

    fun getTitle(): String {
        return when (this) {
            Call -> "Call Management"
            Notification -> "Notifications"
            Background -> "Background Running"
            NotificationAccess -> "Notification Access"
            Display -> "Display Permission"
            Camera -> "Camera Access"
        }
    }

    /**
     * Call and Camera both use request code 0, so the activity's result callback cannot tell them
     * apart by code. Only Notification, NotificationAccess and Display start the poll that reopens
     * the activity after a grant.
     */
    fun openSettings(activity: Activity) {
        return when (this) {
            Call -> PermissionManager.requestPhoneStatePermission(activity, 0)
            Notification -> PermissionManager.openAppNotificationSettings(activity)
            Background -> PermissionManager.openBatterySettings(activity)
            NotificationAccess -> PermissionManager.openNotificationAccessSettings(activity)
            Display -> PermissionManager.openOverlaySettings(activity)
            Camera -> PermissionManager.requestCameraPermission(activity, 0)
        }
    }
}
