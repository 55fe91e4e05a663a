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
 * Same slider as MainSeekBar but with a three-stop track: black, a settable middle color, then
 * white. The thumb picks a shade of that middle color.
 */
class SubSeekBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // Paint objects for drawing
    private lateinit var gradientPaint: Paint
    private lateinit var strokePaint: Paint
    private lateinit var thumbPaint: Paint

    // Color gradient for the gradient paint
    private lateinit var colorGradient: LinearGradient

    // Colors for the gradient
    private var colors: IntArray = intArrayOf(
        Color.parseColor("#000000"), // Black
        Color.parseColor("#FF0000"), // Red
        Color.parseColor("#FFFFFF")  // White
    )

    private val thumbSize = DensityUtils.dpToPx(16F).toFloat()

    /**
     * Used by onDraw and onMeasure instead of View.getHeight(); drawThumb centers on getHeight().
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

    init {
        // Initialize dimensions and paint properties from density-independent pixels (dp)
        height = DensityUtils.dpToPx(36F)
        trackThickness =  DensityUtils.dpToPx(4F)
        // Starts the thumb near the right. If the view spans the screen width, this equals the
        // clamp limit width - 16dp - thumbSize, so the thumb starts at the white end.
        thumbX =  DensityUtils.getScreenSize()[0].toFloat() -  DensityUtils.dpToPx(32F)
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
            strokeWidth =  DensityUtils.dpToPx(2F).toFloat()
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
        thumbPaint.color = thumbColor

        // Draw the thumb
        canvas.drawCircle(thumbX + thumbSize / 2, getHeight() / 2f, thumbSize / 2, thumbPaint)

        canvas.drawCircle(thumbX + thumbSize / 2, getHeight() / 2f, thumbSize / 2, strokePaint)
    }

    // Helper function to interpolate colors
    private fun interpolate(startColor: Int, endColor: Int, fraction: Float): Int {
        return startColor + Math.round(fraction * (endColor - startColor))
    }

    // Determine color based on thumb position
    private fun colorForPosition(position: Float, viewWidth: Int): Int {
        // Example at 1 px per dp: width 400 gives a 269 px track from 115. thumbX 316.75 gives
        // ratio 0.75, scaled 1.5, so index 1 with fraction 0.5, halfway between the middle color
        // and white.
        val ratio =
            (position - trackStartX) / (viewWidth - (trackStartX + trackEndPadding))

        if (ratio <= 0) return colors[0]
        if (ratio >= 1) return colors[colors.size - 1]

        // With three stops, a ratio below 0.5 blends black into the middle color, and above 0.5 it
        // blends toward white.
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
        // Built from whatever colors holds, so a setMiddleColor call made before layout is kept
        // when the size is first set.
        colorGradient = LinearGradient(
            trackStartX, 0f, w - trackEndPadding, 0f,
            colors, null, Shader.TileMode.CLAMP
        )
        gradientPaint.shader = colorGradient
    }

    // Set the middle color of the gradient
    fun setMiddleColor(color: Int) {
        // The array is replaced rather than edited, and the shader is rebuilt at once. Before
        // layout the width is 0, and onSizeChanged later rebuilds the shader with these colors.
        colors = intArrayOf(
            Color.parseColor("#000000"), // Black
            color,                       // Custom middle color
            Color.parseColor("#FFFFFF")  // White
        )
        colorGradient = LinearGradient(
            trackStartX, 0f, width - trackEndPadding, 0f,
            colors, null, Shader.TileMode.CLAMP
        )
        gradientPaint.shader = colorGradient

        // Notify color changes to the listener
        reportColor()

        // The listener call above gets the thumb color from the new colors. The recolored thumb
        // appears on the redraw queued here, and postInvalidate also works off the UI thread.
        postInvalidate()
    }

    // Handle touch events to update thumb position
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event keeps MOVE and UP coming to this view.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Nothing is redrawn until MOVE or UP.
                thumbX = event.x
                // Notify listener that tracking has started
                colorChangeListener?.onTrackingStarted()
            }
            MotionEvent.ACTION_MOVE -> {
                // Request the parent view not to intercept touch events
                parent.requestDisallowInterceptTouchEvent(true)
                // Update thumb position
                thumbX = event.x
                // The color is taken at this x, kept inside the track as drawThumb keeps it.
                invalidate()
                // Notify color changes to the listener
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
        /**
         * Declares the same callbacks as MainSeekBar's listener but is a separate type, so a class
         * listening to both must implement each.
         */
        fun onColorChanged(color: Int)
        fun onTrackingStopped()
        fun onTrackingStarted()
    }

    // Method to set the listener for color changes
    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        colorChangeListener = listener
    }

}
