/*
 * Runs work either on a newly created background thread or on the main thread through one shared
 * Handler bound to the main Looper. post, postDelayed and removeCallback all go through that
 * handler, so a runnable passed to removeCallback must be the same instance that was posted.
 */
package com.lanredor.alert.flashlightoncall.lib1.c

import android.os.Handler
import android.os.Looper
import com.lanredor.alert.flashlightoncall.lib1.ac.ActionTracker
import com.lanredor.alert.flashlightoncall.lib1.ac.TextHelper

object ThreadUtils {
    private var mainHandler: Handler? = null

    /**
     * Creates the handler on first use and reuses it afterwards.
     */
    private val mainLooperHandler: Handler
        get() {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            val handler = mainHandler
            if (handler == null) {
                throw NullPointerException()
            }
            return handler

        }

    /**
     * Each call starts a separate thread; nothing pools or tracks them.
     */
    fun runOnNewThread(runnable: Runnable) {
        ActionTracker.isImageUrl("uolulvxdhatdfuhbr")
        Thread(runnable).start()
    }

     fun removeCallback(runnable: Runnable) {
        TextHelper().isNotBlocked(252, 197)
        mainLooperHandler.removeCallbacks(runnable)
    }

    fun post(runnable: Runnable) {
        mainLooperHandler.post(runnable)
    }

    /**
     * delayMillis is the delay before the runnable runs on the main thread.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        ActionTracker.isImageUrl("lwizbhfsbpj")
        mainLooperHandler.postDelayed(runnable, delayMillis)
    }
}
