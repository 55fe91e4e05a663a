/*
 * Drives the camera torch in timed pulses for a FlashTrigger. startFlash checks the trigger's
 * enable flag and, unless sendOnly is set, the scene mode, lock, power-saving and DND settings
 * from SettingsStore. It then runs a linear ValueAnimator whose integer value steps from 0 to a
 * pulse count. Each new value posts an on message, and an off message 100 ms later, to a handler
 * on the "flash" thread, so torch calls run off the caller's thread one at a time in posting
 * order. lastFlashState and animator are shared by startFlash, stopFlash and the update listener.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.animation.LinearInterpolator
import com.lanredor.alert.flashlightoncall.bean.DNDInfo
import com.lanredor.alert.flashlightoncall.bean.FlashInfo
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.bean.SwitchType
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer
import com.lanredor.alert.flashlightoncall.ui.BatteryStatusManager

object FlashController {

    /**
     * Called when a started animation reaches its end; stopFlash removes the listener that calls
     * it, so a stopped flash never reports.
     */
    interface FlashEndCallback {
        fun onEnd()
    }

    /**
     * msgOn and msgOff are the message codes flashHandler switches on; any other code is ignored.
     */
    private val msgOn: Int = 1

    private val msgOff: Int = 2

    /**
     * Only the most recent animator is kept; startFlash replaces it and stopFlash acts on it.
     */
    private var animator: ValueAnimator? = null

    private val flashThread: HandlerThread = HandlerThread("flash")

    // The thread must run before its looper is handed to the handler
    init {
        flashThread.start()
    }

    /**
     * Created lazily by turnOnTorch on API 23 and later, so turnOffTorch does nothing until an on
     * message has been handled.
     */
    private var cameraManager: CameraManager? = null

    /**
     * Legacy camera held between an on and the next off; turnOffTorch releases it and sets it back
     * to null.
     */
    private var camera: Camera? = null

    /**
     * Set to -1 at each start so the first animated value, 0, always differs and fires a pulse.
     */
    private var lastFlashState: Int = -1

    private val flashHandler: Handler = object : Handler(flashThread.looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == msgOn) {
                turnOnTorch(AppInitializer.getApplication())
            } else if (msg.what == msgOff) {
                turnOffTorch()
            }
        }
    }

    /**
     * Fires one pulse per distinct animated value; frames that repeat the same integer return
     * early. Example: 3000 ms and 5 times give values 0 to 15, so about 16 pulses, roughly one
     * every 200 ms.
     */
    private class FlashPulseListener : ValueAnimator.AnimatorUpdateListener {
        private var pulse: Int = 0

        override
        fun onAnimationUpdate(animation: ValueAnimator) {
            Logger.logInfo("testanim", "onAnimationUpdate")
            pulse = animation.animatedValue as Int
            if (lastFlashState
                    == pulse
            ) {
                return
            }
            lastFlashState = pulse
            Logger.logInfo("testanim", "on once , " + pulse)
            // The off is delayed 100 ms on the same queue, so each pulse lights the torch for
            // about that long.
            flashHandler.sendEmptyMessage(msgOn)
            flashHandler.sendEmptyMessageDelayed(msgOff, 100)
        }
    }

    private class FlashEndListener(private val callback: FlashEndCallback?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            callback?.onEnd()
        }
    }

    /**
     * True when the FlashOnLock switch is off; otherwise the result is
     * BatteryStatusManager.isAlertActive.
     */
    private val isFlashOnLockAllowed: Boolean
        get() {
            if (!SettingsStore.isSwitchOn(SwitchType.FlashOnLock)) {
                return true
            }
            return BatteryStatusManager.isAlertActive
        }

    private val isSceneModeAllowed: Boolean
        get() = SettingsStore.getSceneModes().contains(DeviceStateProvider.getSceneMode())

    /**
     * The range bounds are the first and last stored entries; first() throws on an empty list, so
     * getDndInfos must return at least one entry.
     */
    private val isDndActive: Boolean
        get() {
            if (!SettingsStore.isSwitchOn(SwitchType.DND)) {
                return false
            }
            val infos: List<DNDInfo> = SettingsStore.getDndInfos()
            return DNDInfo.isNowInRange(infos.first(), infos.last())
        }

    private val isPowerSavingActive: Boolean
        get() {
            val powerSavingOn: Boolean = SettingsStore.isSwitchOn(SwitchType.PowerSaving)
            if (!powerSavingOn) {
                return false
            }
            // Example: a threshold of 10 and battery progress of 8 give true, so startFlash
            // returns without flashing.
            return BatteryStatusManager.powerInfo.progress <=
                SettingsStore.powerSavingProgress
        }

    /**
     * Torch and camera failures are swallowed, so an off message never throws on the flash thread.
     */
    private fun turnOffTorch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cameraManager == null) return
            try {
                cameraManager!!.setTorchMode("0", false)
            } catch (ignored: Exception) {
            }
        } else {
            if (camera == null) return
            try {
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Any failure to open or light the torch is swallowed, leaving the torch off for that pulse.
     */
    private fun turnOnTorch(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (cameraManager == null) cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

                cameraManager!!.setTorchMode("0", true)
            } else {

                camera = Camera.open()
                camera!!.startPreview()


                val parameters: Camera.Parameters? = camera?.parameters
                parameters?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                camera?.setParameters(parameters)
            }
        } catch (ignored: Exception) {
        }
    }

    fun sendOff() {
        flashHandler.sendEmptyMessage(msgOff)
    }

    fun sendOn() {
        flashHandler.sendEmptyMessage(msgOn)
    }

    /**
     * Synchronized so two callers can't interleave replacing animator and resetting
     * lastFlashState.
     */
    @Synchronized
    fun startFlash(
        trigger: FlashTrigger, sendOnly: Boolean,
        callback: FlashEndCallback?
    ) {
        val info: FlashInfo = trigger.flashInfo
        if (!trigger.isEnabled) return
        // sendOnly skips the four state checks below, but a disabled trigger is still refused
        // above.
        if (!sendOnly && !this.isSceneModeAllowed) return
        if (!sendOnly && !this.isFlashOnLockAllowed) return
        if (!sendOnly && this.isPowerSavingActive) return
        if (!sendOnly && this.isDndActive) return

        val times: Int = info.times
        val durationMs: Int = info.duration.toInt()
        // Integer division: 1500 ms with 4 times gives 1 * 4 = 4. Any duration under 1000 ms gives
        // 0, and ofInt(0, 0) still yields one pulse because lastFlashState starts at -1.
        val maxPulse: Int = durationMs / 1000 * times

        // Removing the old update listener stops its pulses; pause freezes the old animator
        // without firing onAnimationEnd, so its callback is not called.
        animator?.removeAllUpdateListeners()

        animator?.pause()

        lastFlashState = -1
        animator = ValueAnimator.ofInt(0, maxPulse)
        animator?.setDuration(durationMs.toLong())
        animator?.interpolator = LinearInterpolator()

        animator?.addUpdateListener(FlashPulseListener())
        animator?.addListener(FlashEndListener(callback))
        animator?.start()

    }

    /**
     * Removing the end listener skips the callback, and pause halts further updates, but an off
     * message already queued still runs.
     */
    fun stopFlash() {
        animator?.removeAllListeners()
        animator?.pause()
    }

}
