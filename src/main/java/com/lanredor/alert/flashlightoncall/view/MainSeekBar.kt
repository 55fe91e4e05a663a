package com.lanredor.alert.flashlightoncall.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanredor.alert.flashlightoncall.cache.DensityUtils

/**
 * Gradient slider: the track shows eight hues spaced evenly, and the thumb takes the hue under it.
 * That color is reported through OnColorChangeListener.
 */
class MainSeekBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // Paint objects for drawing
    private lateinit var gradientPaint: Paint
    private lateinit var strokePaint: Paint
    private lateinit var thumbPaint: Paint

    // Color gradient for the gradient paint
    private lateinit var colorGradient: LinearGradient

    // Colors for the gradient
    private val colors = intArrayOf(
        Color.parseColor("#FF0000"), // Red
        Color.parseColor("#FF9B00"), // Orange
        Color.parseColor("#FFE400"), // Yellow
        Color.parseColor("#52FF00"), // Green
        Color.parseColor("#00FF66"), // Spring green
        Color.parseColor("#8800FF"), // Violet
        Color.parseColor("#FF008C"), // Magenta
        Color.parseColor("#FF0000")  // Red
    )

    // Size and position parameters

    private val thumbSize = DensityUtils.dpToPx(16F).toFloat()
    /**
     * onDraw uses this field, not View.getHeight(), for the track's vertical center, and onMeasure
     * uses it as the height. drawThumb centers on getHeight().
     */
    private var height: Int = 100
    private var trackThickness: Int = 6
    private var thumbX: Float = 24F
    private var trackStartX: Float = 30F
    private var trackEndPadding: Float = 30F
    private var cornerRadius: Float = 8F
    private var trackRect = RectF()


    // Interface for color change events
    private var colorChangeListener: OnColorChangeListener? = null

    /**
     * Every size below is converted to pixels here, so the literal defaults above are never used
     * for drawing.
     */
    init {
        // Initialize dimensions and paint properties from density-independent pixels (dp)
        height = DensityUtils.dpToPx(36F)
        trackThickness =  DensityUtils.dpToPx(4F)
        thumbX =  DensityUtils.dpToPx(80F).toFloat()
        trackEndPadding =  DensityUtils.dpToPx(16F).toFloat()
        trackStartX =  DensityUtils.dpToPx(115F).toFloat()
        cornerRadius =  DensityUtils.dpToPx(0F).toFloat()
        DensityUtils.dpToPx(16F)

        // Initialize Paint objects
        gradientPaint = Paint().apply {
            isAntiAlias = true
        }
        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = DensityUtils.dpToPx(2F).toFloat()
        }
        thumbPaint = Paint().apply {
            isAntiAlias = true
        }
    }

    // Draw the thumb (slider)
    private fun drawThumb(canvas: Canvas, trackStartX: Float, trackEndX: Float) {
        // Boundary check for thumb
        if (thumbX < trackStartX) {
            thumbX = trackStartX
        } else if (thumbX > trackEndX - thumbSize) {
            thumbX = trackEndX - thumbSize
        }

        val thumbColor = colorForPosition(thumbX, width)
        // The current color is kept only in thumbPaint and getColor() reads it, so it changes only
        // when a draw runs.
        thumbPaint.color = thumbColor

        // Draw the thumb
        canvas.drawCircle(thumbX + thumbSize / 2, getHeight() / 2f, thumbSize / 2, thumbPaint)
        canvas.drawCircle(thumbX + thumbSize / 2, getHeight() / 2f, thumbSize / 2, strokePaint)
    }

    // Helper function to interpolate colors
    private fun interpolate(startColor: Int, endColor: Int, fraction: Float): Int {
        // Each channel is interpolated on its own in 0..255. Rounding keeps the result in range
        // for a fraction in [0, 1).
        return startColor + Math.round(fraction * (endColor - startColor))
    }

    // Determine color based on thumb position
    private fun colorForPosition(position: Float, viewWidth: Int): Int {
        // Example at 1 px per dp: width 400 gives a 269 px track from 115. thumbX 249.5 gives
        // ratio 0.5, scaled 3.5, so index 3 with fraction 0.5, halfway between green and spring
        // green.
        val ratio =
            (position - trackStartX) / (viewWidth - (trackStartX + trackEndPadding))
        // These returns keep ratio strictly inside (0, 1). That bounds index to colors.size - 2,
        // so index + 1 stays in range.
        if (ratio <= 0) return colors[0]
        if (ratio >= 1) return colors[colors.size - 1]
        val scaledRatio = ratio * (colors.size - 1)
        val index = scaledRatio.toInt()
        val fraction = scaledRatio - index
        val startColor = colors[index]
        val endColor = colors[index + 1]
        val red = interpolate(Color.red(startColor), Color.red(endColor), fraction)
        val green = interpolate(Color.green(startColor), Color.green(endColor), fraction)
        val blue = interpolate(Color.blue(startColor), Color.blue(endColor), fraction)
        return Color.rgb(red, green, blue)
    }



    // Reports the color at thumbX, kept inside the track as drawThumb keeps it.
    private fun reportColor() {
        val x = maxOf(trackStartX, minOf(thumbX, width - trackEndPadding - thumbSize))
        colorChangeListener?.onColorChanged(colorForPosition(x, width))
    }

    // Get the current thumb color
    fun getColor(): Int = thumbPaint.color

    // Draw the custom view
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val trackStartX = trackStartX
        val trackEndX = width - trackEndPadding
        // Integer division: height 72 px and thickness 8 px give a band from 32 to 40.
        val topY = (height / 2 - (trackThickness / 2)).toFloat()
        val bottomY = (height / 2 + (trackThickness / 2)).toFloat()

        // Draw the track
        trackRect.set(trackStartX, topY, trackEndX, bottomY)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, gradientPaint)

        // Draw the thumb
        drawThumb(canvas, trackStartX, trackEndX)
    }

    // Set the dimensions of the custom view
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, height)
    }

    // Adjust the gradient when size changes
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from trackStartX to the track's end, so it is rebuilt whenever the
        // width changes. Stops are spaced evenly because positions are null, and CLAMP repeats the
        // end colors outside that span.
        colorGradient = LinearGradient(
            trackStartX, 0f, w - trackEndPadding, 0f,
            colors, null, Shader.TileMode.CLAMP
        )
        gradientPaint.shader = colorGradient
    }

    // Handle touch events to update thumb position
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event keeps this view as the gesture target, so MOVE and UP
        // keep arriving.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Nothing is redrawn here; the thumb moves on the next MOVE or UP.
                thumbX = event.x
                // Notify listener that tracking has started
                colorChangeListener?.onTrackingStarted()
            }

            MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over a horizontal drag.
                parent.requestDisallowInterceptTouchEvent(true)
                thumbX = event.x
                invalidate()
                // invalidate() only schedules a draw, so the color is taken at this event's x.
                reportColor()
            }

            MotionEvent.ACTION_UP -> {
                thumbX = event.x
                invalidate()
                reportColor()
                // Notify listener that tracking has stopped
                colorChangeListener?.onTrackingStopped()
            }
        }
        return true
    }

    // Interface for listening to color changes
    interface OnColorChangeListener {
        fun onColorChanged(color: Int)
        fun onTrackingStarted()
        fun onTrackingStopped()
    }



    // Method to set the listener for color changes
    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        colorChangeListener = listener
    }
}
