/*
 * Dialog that shows a BatteryStatus title and HTML text, plus a native ad slot. Its layout has two
 * parallel sets of views, each with a title, text, close button and verify button, and both sets
 * are wired the same way. initViews wires the buttons, then starts the ad. The text is written
 * only when the host calls bindBatteryInfo with a bound BatteryInterface, so until then the text
 * views keep their layout content.
 */
package com.lanredor.alert.flashlightoncall.dialog

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanredor.alert.flashlightoncall.BatteryInterface
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus
import com.lanredor.alert.flashlightoncall.lib.math.AdBase
import com.lanredor.alert.flashlightoncall.lib.ads2.OverNativeAdLoader
import com.lanredor.alert.flashlightoncall.ui.ActivityBatteryInfo
import com.lanredor.alert.flashlightoncall.ui.BaseDialog
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class BatteryInfoDialog(val activity: AppCompatActivity, private val type: BatteryStatus) :
    BaseDialog(activity!!) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_bettary_info
    }

    /**
     * The loader receives adWrapper as its container. When it calls load() on the AdBase, adRoot
     * is shown and noAdRoot hidden; until then both keep their layout visibility.
     */
    private fun loadAd() {

        OverNativeAdLoader.setup(object : AdBase() {
            override fun load() {
                val frameLayout = this@BatteryInfoDialog.findViewById<FrameLayout>(R.id.adRoot)
                frameLayout.visibility = View.VISIBLE
                val frameLayout2 = this@BatteryInfoDialog.findViewById<FrameLayout>(R.id.noAdRoot)
                frameLayout2.visibility = View.GONE
            }
        }, this@BatteryInfoDialog.findViewById<FrameLayout>(R.id.adWrapper))
    }

    override fun initViews() {
        // Both close buttons only dismiss; the host's dismiss listener decides what follows.
        this@BatteryInfoDialog.findViewById<View>(R.id.closeBtn)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    this@BatteryInfoDialog.dismiss()
                }
            })
        this@BatteryInfoDialog.findViewById<View>(R.id.closeBtn2)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    this@BatteryInfoDialog.dismiss()
                }
            })
        this@BatteryInfoDialog.findViewById<FontTextView>(R.id.verifyBtn)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    // NEW_TASK with CLEAR_TASK starts ActivityBatteryInfo as the root of a fresh
                    // task, clearing any task it already had.
                    this@BatteryInfoDialog.activity.startActivity(
                        Intent(this@BatteryInfoDialog.getContext(),
                            ActivityBatteryInfo::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ).putExtra("where", "noti")
                    )
                    // Dismissal comes after the launch; with PowerShowActivity as host, this
                    // dismissal finishes the host.
                    this@BatteryInfoDialog.dismiss()
                }
            })

        this@BatteryInfoDialog.findViewById<FontTextView>(R.id.verifyBtn2)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    this@BatteryInfoDialog.activity.startActivity(
                        Intent(this@BatteryInfoDialog.getContext(),
                            ActivityBatteryInfo::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ).putExtra("where", "noti")
                    )
                    this@BatteryInfoDialog.dismiss()
                }
            })


        loadAd()
    }

    /**
     * toHtml runs once for each text view with the same binder, so both sets get the same title
     * and text.
     */
    fun bindBatteryInfo(mBatteryBinder: BatteryInterface) {

        val titleTv = this@BatteryInfoDialog.findViewById<FontTextView>(R.id.titleTv)
        titleTv.setText(this@BatteryInfoDialog.type.title)

        val tipsTv: FontTextView =
            this@BatteryInfoDialog.findViewById<FontTextView>(R.id.tipsTv)
        tipsTv.setText(
            this@BatteryInfoDialog.type.toHtml(
                mBatteryBinder
            )
        )

        val titleTv2 = this@BatteryInfoDialog.findViewById<FontTextView>(R.id.titleTv2)
        titleTv2.setText(this@BatteryInfoDialog.type.title)

        val tipsTv2: FontTextView =
            this@BatteryInfoDialog.findViewById<FontTextView>(R.id.tipsTv2)
        tipsTv2.setText(
            this@BatteryInfoDialog.type.toHtml(
                mBatteryBinder
            )
        )
    }


}
