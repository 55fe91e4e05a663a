/*
 * Battery gauge that inflates item_battery_view into itself and shows either a percentage or a
 * charging icon. Callers feed it the level through updateProgress and the charging state through
 * updateCharge. While charging below 100, a looping animation drives the bar instead of the real
 * level, and the text gives way to the icon. pause, resume and stop let the owner tie the
 * animation to its own lifecycle.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.Keep
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.weight.FontTextView

@Keep
class ActivityBatteryView constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var isCharge = false
    private var mAnim: ValueAnimator? = null
    private var mLastProgress = 0
    private var mProgress = 0
    private var mAnimating = false

    private fun applyViewStatus(i: Int) {
        // The drawable is re-read from BatteryStatusManager on every call, so a changed icon
        // resource shows on the next update.
        findViewById<ProgressBar>(R.id.progressBar).progressDrawable = MyApp.instance.getDrawable(BatteryStatusManager.batteryIconRes)!!
        // There are three cases. Charging below 100 shows the icon and hides the text. Charging at
        // 100 or more, and not charging, both show the level, so 100 gives "100%".
        if (isCharge && i < 100) {
            findViewById<FontTextView>(R.id.progressTv).text = "Charging"
            findViewById<View>(R.id.chargingIcon).visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.progressTv).visibility = View.GONE
        } else if (isCharge && i >= 100) {
            findViewById<FontTextView>(R.id.progressTv).text = "$i%"
            findViewById<View>(R.id.chargingIcon).visibility = View.GONE
            findViewById<FontTextView>(R.id.progressTv).visibility = View.VISIBLE
        } else {
            findViewById<FontTextView>(R.id.progressTv).text = "$i%"
            findViewById<View>(R.id.chargingIcon).visibility = View.GONE
            findViewById<FontTextView>(R.id.progressTv).visibility = View.VISIBLE
        }
    }

    private fun resetStatus() {
        findViewById<FontTextView>(R.id.progressTv).text = "$mProgress%"
        findViewById<ProgressBar>(R.id.progressBar).progress = mProgress
    }

    @Synchronized
    private fun startAnim() {
        // Stopping first keeps at most one animator running per view.
        stop()
        // A 0..100 sweep every 3 s that repeats forever. It does not follow the
        // real level. mLastProgress skips frames with an unchanged value.
        mAnim = ValueAnimator.ofInt(0, 100)
        mAnim?.duration = 3000L
        mAnim?.repeatCount = ValueAnimator.INFINITE
        mAnim?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val value = Integer.parseInt(animation!!.animatedValue.toString())
                if (value == mLastProgress) return
                findViewById<ProgressBar>(R.id.progressBar).progress = value
                mLastProgress = value
            }
        })
        // While mAnimating is true, updateProgress stops writing the bar, so it does not fight the
        // animation.
        mAnimating = true
        mAnim?.start()
    }

    override fun onFinishInflate() {
        addView(inflate(context, R.layout.item_battery_view, null))
        // The text stays hidden until applyViewStatus first chooses between text and icon.
        findViewById<FontTextView>(R.id.progressTv).visibility = View.GONE
        super.onFinishInflate()
    }

    fun pause() {
        mAnim?.pause()
    }

    fun resume() {
        // The animation resumes only if the view is still charging below 100, and is stopped
        // otherwise.
        if (isCharge && mProgress < 100) {
            mAnim?.resume()
        } else {
            stop()
        }
    }

    @Synchronized
    fun stop() {
        mAnim?.removeAllListeners()
        mAnim?.cancel()
        mAnimating = false
    }

    fun updateCharge(isCharge: Boolean) {
        // The decision uses the argument, while isCharge is stored only afterwards, so
        // applyViewStatus below sees the new state. Not charging, or full, puts both bar and text
        // back to mProgress.
        if (isCharge && mProgress < 100) {
            startAnim()
        } else {
            stop()
            resetStatus()
        }
        this.isCharge = isCharge
        applyViewStatus(mProgress)
    }

    fun updateProgress(i: Int) {
        mProgress = i
        // mProgress is always stored, so the real level comes back when the animation stops.
        if (!mAnimating) {
            findViewById<ProgressBar>(R.id.progressBar).progress = i
        }
        applyViewStatus(i)
    }
}
