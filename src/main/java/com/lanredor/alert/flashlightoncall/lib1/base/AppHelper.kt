package com.lanredor.alert.flashlightoncall.lib1.base

import android.app.Application

object AppHelper {
    var application: Application? = null
        @JvmStatic set

    /**
     * Keeps the foreground notification for LiveNotificationHelper, then reports completion.
     */
    @JvmStatic
    fun init(application: Application, callback: Callback, isMainProcess: Boolean, info: NotificationInfo) {
        LiveSdk.sLiveInfo = info
        callback.onComplete()
    }
}
