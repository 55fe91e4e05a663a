package com.lanredor.alert.flashlightoncall.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import com.lanredor.alert.flashlightoncall.cache.DensityUtils

@Keep
class SwitchView constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    // The starting color for the animation
    private val START_COLOR = "#FFD7D9DB"
    // The ending color for the animation
    private val END_COLOR = "#FF0099FF"

    // Paint object for the background
    private lateinit var mBgPaint: Paint
    // Paint object for the progress
    private lateinit var mProgressPaint: Paint
    // Animator for progress changes
    private var mValueAnim: ValueAnimator? = null
    // Activity associated with this view
    private var mActivity: Activity? = null
    // The view that is moved along with the switch knob
    private var mHandView: View? = null
    // Current progress of the switch
    private var mProgress: Int = 0
    // Last recorded progress
    private var mLastProgress: Int = 0
    // Count of animations played
    private var mCount: Int = 0

    /**
     * Demo toggle: the knob slides from left to right while the background fades from START_COLOR
     * to END_COLOR. A hand view follows the knob, and after three runs the activity is finished.
     */
    init {
        initVariable()
    }

    // Initialize the variables and paint objects
    private fun initVariable() {
        // Initialize background paint
        mBgPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(START_COLOR)
        }

        // Initialize progress paint
        mProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFF") // White color for the progress indicator
        }
    }

    // Draw the view
    override fun onDraw(canvas: Canvas) {
        drawBg(canvas)
        drawSwitch(canvas)
    }

    // Draw the background of the switch
    private fun drawBg(canvas: Canvas) {
        // The 10dp corner radius is recomputed on every draw.
        val corner = DensityUtils.dpToPxWithContext(context,10F) // Convert dp to pixels

        // Create a rectangle representing the background bounds
        val rect = RectF(
            0F,
            0F,
            width.toFloat(),
            height.toFloat()
        )

        // Calculate the color based on the current progress
        mBgPaint.color = calculateColor(mProgress / 100f)

        // Draw the rounded rectangle
        canvas.drawRoundRect(
            rect,
            corner.toFloat(),
            corner.toFloat(),
            mBgPaint
        )
    }

    // Draw the moving handle of the switch
    private fun drawSwitch(canvas: Canvas) {
        // The knob is 2 * diameter wide with padding on each side, so x runs from 0 to width - 2 *
        // padding - 2 * diameter. Example at 1 px per dp: width 40 gives 0..20, and progress 50
        // puts the knob at 12..28.
        val diameter = DensityUtils.dpToPxWithContext(context,8F) // Convert dp to pixels
        val padding = DensityUtils.dpToPxWithContext(context,2F) // Convert dp to pixels

        // Calculate the x-coordinate for the switch position
        val x = (width - padding - 2 * diameter - padding) * mProgress / 100f

        // Create a rectangle for the progress indicator
        val rect = RectF(
            x + padding, // Left position
            padding.toFloat(), // Top position
            x + 2 * diameter + padding, // Right position
            height - padding.toFloat() // Bottom position
        )

        // Update the position of the hand view based on progress
        moveHandView(x)

        // Draw the circular progress indicator
        canvas.drawOval(rect, mProgressPaint)
    }

    // Move the hand view based on the calculated x-coordinate
    private fun moveHandView(x: Float) {
        // Set during draw so the hand view follows the knob frame by frame. x is an offset from
        // the hand view's own layout position.
        mHandView?.translationX = x // Translate the view horizontally
    }

    // Start the animation for the switch
    fun startAnim(activity: Activity, handView: View) {
        mActivity = activity // Store the activity
        mHandView = handView // Store the hand view

        // Create a ValueAnimator for progress changes
        mValueAnim = ValueAnimator.ofInt(0, 100).apply {
            // One run is an 800 ms delay plus an 800 ms slide, with progress going from 0 to 100
            // as a percent.
            duration = 800 // Animation duration
            startDelay = 800 // Delay before the animation starts
            interpolator = LinearInterpolator() // Set linear interpolation

            // Update listener for the animation
            addUpdateListener { animator ->
                val progress = animator.animatedValue.toString().toInt()
                // The same integer on consecutive frames needs no redraw.
                if (progress == mLastProgress) {
                    return@addUpdateListener // Skip if the progress is the same
                }

                // Update the progress and request a redraw
                mProgress = progress
                mLastProgress = mProgress
                postInvalidate()
            }

            // Listen for animation events
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Reset progress to zero when the animation ends
                    mProgress = 0
                    // Setting progress back to 0 snaps the knob to the left for the next run's
                    // delay.
                    postInvalidate()

                    // Stop the current animation
                    stopAnim()

                    // Increment the count of animations played
                    mCount++

                    // Finish the activity if three animations are complete
                    if (mCount >= 3) {
                        // mCount only grows here, so the activity ends after the third completed
                        // run. Otherwise startAnim builds a new animator; the !! holds because
                        // both fields are set at its start.
                        mActivity?.finish()
                    } else {
                        // Restart the animation
                        startAnim(mActivity!!, mHandView!!)
                    }
                }
            })

            // Start the animation
            start()
        }
    }

    // Stop the ongoing animation
    fun stopAnim() {
        mValueAnim?.removeAllUpdateListeners() // Remove all update listeners
        // pause() does not fire onAnimationEnd, so an outside call stops the loop without counting
        // a run or finishing the activity.
        mValueAnim?.pause() // Pause the animation
    }

    // Calculate a color between two colors based on a given fraction
    private fun calculateColor(start: String, end: String, fraction: Float): String {
        // Extract color components from the start color string
        val aStart = start.substring(1, 3).toInt(16)
        // Both strings must be "#AARRGGBB": offsets 1, 3, 5 and 7 pick alpha, red, green and blue.
        val rStart = start.substring(3, 5).toInt(16)
        val gStart = start.substring(5, 7).toInt(16)
        val bStart = start.substring(7).toInt(16)

        // Extract color components from the end color string
        val aEnd = end.substring(1, 3).toInt(16)
        val rEnd = end.substring(3, 5).toInt(16)
        val gEnd = end.substring(5, 7).toInt(16)
        val bEnd = end.substring(7).toInt(16)

        // Create the resulting color string based on interpolation
        var result = "#"
        // toInt() truncates. Example at fraction 0.5 from START_COLOR to END_COLOR: red 215 to 0
        // gives 107, green 217 to 153 gives 185, and blue 219 to 255 gives 237, so the result is
        // "#ff6bb9ed".
        result += getHexString((aStart + (aEnd - aStart) * fraction).toInt())
        result += getHexString((rStart + (rEnd - rStart) * fraction).toInt())
        result += getHexString((gStart + (gEnd - gStart) * fraction).toInt())
        result += getHexString((bStart + (bEnd - bStart) * fraction).toInt())

        return result
    }

    // Calculate a color based on a fraction
    private fun calculateColor(fraction: Float): Int {
        // Round-trips through a hex string. The fraction is mProgress / 100, so 0 gives
        // START_COLOR and 1 gives END_COLOR exactly.
        return Color.parseColor(calculateColor(START_COLOR, END_COLOR, fraction))
    }

    // Convert an integer color component to a two-character hexadecimal string
    private fun getHexString(value: Int): String {
        // Channel values here stay within 0..255, so this yields one or two lowercase hex digits,
        // which Color.parseColor accepts.
        var hexString = Integer.toHexString(value)
        if (hexString.length == 1) {
            hexString = "0$hexString" // Add leading zero if necessary
        }
        return hexString
    }
}
