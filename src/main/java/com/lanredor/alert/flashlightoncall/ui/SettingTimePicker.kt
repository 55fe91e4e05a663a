/*
 * Builds one time wheel from a scrolling list and an overlay of the same size, both centred in
 * this frame. init must run before any drawing or postInvalidate, since it creates both children.
 * The list calls postInvalidate on each scroll, which here redraws only the overlay.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.cache.TypefaceCache

@Keep
class SettingTimePicker(context: Context, val attrs: AttributeSet) : FrameLayout(context, attrs) {

    private lateinit var timeListView: SettingTimeListView
    private lateinit var centerView: CenterView

    fun dp2px(value: Int): Int {
        return (value * (MyApp.instance.resources.displayMetrics.widthPixels / 360f)).toInt()
    }

    fun init(hourMode: Boolean, itemValue: Int, callback: ValueListener) {
        timeListView = SettingTimeListView(context, attrs, this)
        timeListView.init(hourMode, itemValue, callback)
        val widthPixels = dp2px(67)
        val heightPixels = 3 * timeListView.itemHeight
        val lp = LayoutParams(widthPixels, heightPixels).apply {
            gravity = Gravity.CENTER
        }
        timeListView.layoutParams = lp
        centerView = CenterView(context, attrs)
        centerView.layoutParams = lp
        addView(timeListView)
        addView(centerView)
    }

    inner class CenterView(context: Context, attrs: AttributeSet) : View(context, attrs) {

        private val paint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFA627")
            textSize = dp2px(30).toFloat()
            textAlign = Paint.Align.CENTER
            typeface = TypefaceCache.loadTypeface("font/Roboto-Medium.ttf", MyApp.instance)
        }

        /**
         * Distance from the vertical centre of the text to its baseline, so text drawn at y plus
         * this offset is centred on y.
         */
        private fun Paint.baselineOffset() = fontMetrics.run { (bottom - top) / 2f - bottom }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val itemHeight = timeListView.itemHeight
            val cValue = timeListView.getValue()
            val nValue = timeListView.getNextValue()
            // The overlay is clipped to the middle row and both values are shifted up by the
            // partial scroll, so that row shows the current value leaving and the next one
            // entering in the overlay's paint; at a remainder of 0 the current value sits centred
            // at 1.5 rows.
            val totalY = Math.floorMod(timeListView.totalY, itemHeight)

            canvas.save()
            canvas.clipRect(0, itemHeight, width, 2 * itemHeight)

            canvas.drawText(
                cValue, width / 2f, 1.5f * itemHeight + paint.baselineOffset() - totalY, paint
            )

            canvas.drawText(
                nValue, width / 2f, 1.5f * itemHeight + paint.baselineOffset() - totalY + itemHeight, paint
            )
            canvas.restore()
        }
    }

    /**
     * Overridden so scroll updates repaint the overlay rather than this frame.
     */
    override fun postInvalidate() {
        centerView.postInvalidate()
    }

}
