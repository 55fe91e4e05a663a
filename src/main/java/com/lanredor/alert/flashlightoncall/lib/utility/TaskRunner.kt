/*
 * Posts a millisecond delay to a handler on the looper of the thread that first touches this
 * object, and that handler sleeps that thread for the given time.
 */
package com.lanredor.alert.flashlightoncall.lib.utility

import android.os.Handler
import android.os.Looper
import android.os.Message

object TaskRunner {

    /**
     * If the first access comes from a thread without a Looper, myLooper() is null and the !!
     * throws during initialization.
     */
    private val handler: DelayHandler = DelayHandler(Looper.myLooper()!!)

    private val DELAY_WHAT = 1

    fun sendDelay(delay: Long) {
        val message = Message()
        message.what = DELAY_WHAT
        message.obj = delay
        handler.sendMessage(message)
    }

    private class DelayHandler(looper: Looper) : Handler(looper) {

        private var running = false

        override fun handleMessage(msg: Message) {
            var what = msg.what
            var time = msg.obj.toString().toLong()
            if (what == DELAY_WHAT) {
                if (running) {
                    return
                }
                running = true
                Thread.sleep(time)
                running = false
            }

            super.handleMessage(msg)
        }
    }
}
