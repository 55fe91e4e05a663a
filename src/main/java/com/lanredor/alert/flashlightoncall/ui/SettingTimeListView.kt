/*
 * An endless vertical wheel that shows three rows and reports the value in the middle row after
 * each scroll settles. totalY holds the pixel offset scrolled since init. Positions are turned
 * into hours or minutes by taking them modulo 24 or 60. Every scroll step also asks the owning
 * picker to redraw its overlay.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanredor.alert.flashlightoncall.app.MyApp

@Keep
class SettingTimeListView(context: Context, attrs: AttributeSet, val picker: SettingTimePicker) :
    RecyclerView(context, attrs) {

    /**
     * Scales by screen width over 360, so on a screen 1080 px wide a row is 64 × 3 = 192 px.
     */
    val itemHeight: Int
        get() = dp2px(64)

    var totalY = 0
        private set
    private var mInitPosition = 0
    private var mAdapter: TimeAdapter? = null
    private var mHourMode: Boolean = true
    private var mCallBack: ValueListener? = null

    fun dp2px(value: Int): Int {
        return (value * (MyApp.instance.resources.displayMetrics.widthPixels / 360f)).toInt()
    }

    fun init(hourMode: Boolean, itemValue: Int, callback: ValueListener) {
        mCallBack = callback
        this.mHourMode = hourMode
        // start near the middle of the endless list so it can scroll both ways
        val itemPosition = if (hourMode) {
            // Integer.MAX_VALUE / 2 leaves 15 modulo 24 and 3 modulo 60, so subtracting those
            // makes itemPosition congruent to itemValue; scrolling to the row before it puts that
            // value in the middle row.
            Integer.MAX_VALUE / 2 + itemValue - 15
        } else {
            Integer.MAX_VALUE / 2 + itemValue - 3
        }

        mAdapter = TimeAdapter(hourMode)
        adapter = mAdapter
        scrollToPosition(itemPosition - 1)
        mInitPosition = itemPosition - 1
    }

    override fun onScrollStateChanged(state: Int) {
        // Snaps to the nearest row: with 192 px rows and totalY 500, the remainder 116 exceeds 96,
        // so it scrolls 76 px on to 576; the idle event that follows the snap sees an exact
        // multiple and reports the value.
        if (state != SCROLL_STATE_IDLE) return
        val iHeight = itemHeight
        if (Math.floorMod(totalY, iHeight) > iHeight / 2) {//需要再向上移动的
            smoothScrollBy(0, iHeight - Math.floorMod(totalY, iHeight))
        } else {
            smoothScrollBy(0, -Math.floorMod(totalY, iHeight))
        }

        if (totalY % iHeight == 0) {//变化数据
            onCenterChange(mInitPosition + totalY / iHeight + 1)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        totalY += dy
        picker.postInvalidate()
    }


    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.height = itemHeight * 3
        super.setLayoutParams(params)
    }

    private fun onCenterChange(pos: Int) {
        val value = if (mHourMode) pos % 24 else pos % 60
        mCallBack?.onValueChanged(value)
    }

    private fun formatTwoDigits(date: Int): String {
        return if (date < 10) "0$date" else "$date"
    }

    fun getNextValue(): String {
        val pos = mInitPosition + Math.floorDiv(totalY, itemHeight) + 2
        return formatTwoDigits(if (mHourMode) pos % 24 else pos % 60)
    }

    fun getValue(): String {
        val pos = mInitPosition + Math.floorDiv(totalY, itemHeight) + 1
        return formatTwoDigits(if (mHourMode) pos % 24 else pos % 60)
    }

    init {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
    }
}
