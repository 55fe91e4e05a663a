/*
 * Fills the screen with one color picked from two seek bars and hides its controls after a pause.
 * The main bar's color becomes the middle color of the sub bar, and the sub bar's color becomes
 * the background. Dragging either bar cancels any pending hide, and releasing schedules one 3000
 * ms later through mHandler. A tap on the background toggles the controls, and leaving finishes
 * the screen and reopens FkllashLightActivity.
 */
package com.lanredor.alert.flashlightoncall.ui.flash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.databinding.ActivityMasterScreenBinding
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds
import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity
import com.lanredor.alert.flashlightoncall.view.MainSeekBar
import com.lanredor.alert.flashlightoncall.view.SubSeekBar

class MasterScreenActivity : BaseActivity<ActivityMasterScreenBinding, BaseViewModel<*>>() {
    companion object Launcher{

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MasterScreenActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_master_screen
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

   // Handler message codes for showing and hiding the color bars
   private val MSG_SHOW = 1
   private val MSG_HIDE = 2
    override fun initData() {
        mBinding.closeBtn.setOnClickListener {
            onBackPressed()
        }
        mBinding.bgView.setOnClickListener {
            switchBars()
        }
        // Only the sub bar changes the background; the main bar just recolors the sub bar's
        // middle.
        mBinding.mainColorBar.setOnColorChangeListener(object : MainSeekBar.OnColorChangeListener {
            override fun onTrackingStopped() {
                delayHideBars()
            }

            override fun onTrackingStarted() {
                cancelHideBars()
            }

            override fun onColorChanged(color: Int) {
                mBinding.subColorBar.setMiddleColor(color)
            }
        })
        mBinding.subColorBar.setOnColorChangeListener(object : SubSeekBar.OnColorChangeListener {
            override fun onColorChanged(color: Int) {
                mBinding.bgView.setBackgroundColor(color)
            }

            override fun onTrackingStopped() {
                delayHideBars()
            }

            override fun onTrackingStarted() {
                cancelHideBars()
            }
        })
    }

    private fun cancelHideBars() {
        // Drops every pending MSG_HIDE, so the controls stay visible while a bar is being dragged.
        mHandler.removeMessages(MSG_HIDE) }


    private fun delayHideBars() {
        // MSG_HIDE is sent 3000 ms later, and parseMsg turns it into hideColorBars.
        mHandler.sendEmptyMessageDelayed( MSG_HIDE,3000) }

    private fun hideColorBars() {
        mBinding.closeBtn.visibility = View.GONE
        mBinding.bottomRoot.visibility = View.GONE }

    private fun showColorBars() {
        mBinding.closeBtn.visibility = View.VISIBLE
        mBinding.bottomRoot.visibility = View.VISIBLE
        // Showing the controls also starts the 3000 ms hide timer, so they do not stay up without
        // a drag.
        delayHideBars() }

    private fun switchBars() {
        // closeBtn visibility stands for both controls, since hide and show always change it
        // together with bottomRoot.
        if (mBinding.closeBtn.visibility == View.VISIBLE) {
            hideColorBars()
        } else {
            showColorBars()
        }
    }


    /**
     * Replaces normal back handling: it finishes this screen, sets the light notify type to -1,
     * opens FkllashLightActivity and then starts an interstitial ad.
     */
    override fun onBackPressed() {
       finish()
        SettingsStore.setLightNotifyType(this,-1)
        FkllashLightActivity.startBy(this,true,"a","a")
        InterstitialAds.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // makeFullScreen runs before super.onCreate.
        makeFullScreen()
        super.onCreate(savedInstanceState)
    }

    /**
     * Maps the two message codes to hiding or showing the controls; other codes are ignored.
     */
    override fun parseMsg(msg: Int) {
        when (msg) {
            MSG_HIDE -> {
                hideColorBars()
            }
            MSG_SHOW -> {
                showColorBars()
            }
        }
    }
}
