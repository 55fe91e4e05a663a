package com.lanredor.alert.flashlightoncall.lib1.base

import android.app.Notification

/**
 * The id and notification that a foreground service posts to stay alive.
 */
class NotificationInfo(val id: Int, val notification: Notification)
