package com.lanredor.alert.flashlightoncall.lib1.base

/**
 * The foreground notification handed over by AppHelper.init.
 */
object LiveSdk {
    lateinit var sLiveInfo: NotificationInfo
}
