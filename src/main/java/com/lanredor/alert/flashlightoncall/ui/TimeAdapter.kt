/*
 * Feeds a looping hour or minute picker: the list reports Int.MAX_VALUE items and each position
 * wraps modulo 24 or 60, shown as two digits, so scrolling practically never reaches an end.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class TimeAdapter(val isHour: Boolean) : RecyclerView.Adapter<TimeAdapter.ViewHolder>() {

     private fun formatTwoDigits(input: Int): String {
        // Pads values below 10, so 7 becomes "07".
        return if (input < 10) "0" + input else input.toString()
    }

     fun dp2px(dp: Int): Int {
        // Uses the same width/360 scale as ScaledActivity; for example, 64 dp on a 1080 px wide
        // screen is 192 px.
        val scaleDens = MyApp.instance.resources.displayMetrics.widthPixels / 360f
        return (dp * scaleDens).toInt()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = if (isHour) {

            // Example: position 25 shows "01" for hours, and position 61 shows "01" for minutes.
            position % 24
        } else {
            position % 60
        }
        holder.numTv.text = formatTwoDigits(temp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(MyApp.instance, R.layout.item_date_item, null)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        params.height = dp2px(64)
        view.layoutParams = params
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numTv: FontTextView
        init {
            numTv = itemView.findViewById<View>(R.id.numTv) as FontTextView
        }

    }


}
