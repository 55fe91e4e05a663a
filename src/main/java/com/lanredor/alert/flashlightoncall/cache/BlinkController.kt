/*
 * Drives a repeating on/off pattern on the flash and a view, using messages on a main-thread
 * handler. levels holds the on/off state of each step and times holds timestamps in milliseconds;
 * the difference between neighbouring timestamps sets the wait before a step. start clears queued
 * messages and schedules the first step. Each blink applies one level and schedules the next, and
 * after the last step a two-second pause restarts the pattern. hide stops the loop, turns the
 * flash off and hides the view.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

object BlinkController {

    /**
     * One entry per step, 1 for on and 0 for off; it holds 18 entries, the same count as times.
     */
    private val levels = arrayListOf(
        1, 0, 1, 0,
        1, 0, 1, 0,
        1, 0, 1, 0,
        1, 0, 1, 0,
        1, 0
    )

    /**
     * scheduleNext reads the two entries starting at the new index, so reaching index 1 waits 165
     * - 85 = 80 ms and reaching index 2 waits 253 - 165 = 88 ms.
     */
    private val times = arrayListOf(
        0, 85, 165, 253,
        332, 418, 625, 797,
        874, 1045, 1124, 1294,
        1500, 1587, 1664, 1756,
        1859, 1918
    )

    private var stopped = false
    private var index = -1
    private val blinkWhat = 1
    private val resetWhat = 2
    /**
     * Assigned by start and read by the handler, so no message may be handled before start has
     * run.
     */
    private lateinit var context:Context
    private lateinit var view:View

    fun start(context: Context, view: View) {
        this.context=context
        this.view= view
        stopped = false
        // Removing both message kinds first keeps a repeated start from running two loops at once.
        handler.removeMessages(resetWhat)
        handler.removeMessages(blinkWhat)
        scheduleNext(context,view)
    }

    fun hide(view: View) {
        cancelCallbacks()
        // Queued steps are dropped above; a step already running sees stopped and returns
        // without acting.
        stopped = true
        FlashController.sendOff()
        view.visibility = View.GONE
        index = -1
    }

    private fun setup() {

    }

    private fun release() {

    }

    private val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (msg.what == blinkWhat) {
                blink(context, view)
            } else if (msg.what == resetWhat) {
                // A reset message resumes from index -1, so the pattern begins again at step 0
                // with no delay.
                scheduleNext(context, view)
            }
        }

    }

    private fun blink(context: Context, view: View) {
        if (stopped)
            return
        // This is reached one step past the end (index 18 here); instead of switching the flash,
        // the loop queues the reset message for a two-second pause.
        if (index >= levels.size) {
            index = -1
            resetIndex()
            scheduleReset(context, view)
            return
        }
        index = Math.max(index, 0)
        index = Math.min(levels.size - 1, index)
        val level = levels[index]
        if (level == 1) {
            FlashController.sendOn()
            view.visibility = View.VISIBLE
        } else {
            FlashController.sendOff()
            view.visibility = View.GONE
        }
        scheduleNext(context, view)
    }

    private fun scheduleReset(context: Context, view: View) {
        handler.sendEmptyMessageDelayed(resetWhat, 2 * 1000L)
    }

    private fun resetIndex() {
        index = -1
    }

    private fun cancelCallbacks() {
        handler.removeMessages(blinkWhat)
        handler.removeMessages(resetWhat)
    }

    private fun scheduleNext(context: Context, view: View) {
        if (stopped) {
            resetIndex()
            cancelCallbacks()
            return
        }
        index++
        var delay = 0
        // From -1 the first step runs at once. Indexes 17 and 18 both wait 100 ms, and any other
        // index waits times[index + 1] - times[index].
        if (index <= 0) {
            release()
        } else if (index >= levels.size - 1) {
            delay = 100
        } else {
            index = Math.max(index, 0)
            // The clamp keeps index + 1 inside times before the subtraction.
            index = Math.min(levels.size - 2, index)
            delay = ((times[index + 1] - times[index]) * 1.0f).toInt()
        }
        handler.sendEmptyMessageDelayed(blinkWhat, delay.toLong())
    }

    init {
        setup()
    }

}
