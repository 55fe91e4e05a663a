/*
 * Runs the flashlight screen, keeping the on/off state and the strobe speed in SettingsStore so a
 * reopened screen picks them up again. Two pickers, digits and ruler ticks, share one listener and
 * are kept on the same position; a pick saves the speed and restarts the strobe while the light is
 * on. FlashlightBlinker reports each torch toggle back through a listener this screen installs and
 * removes, and a broadcast receiver redraws the battery view while the screen exists. Opening it
 * finishes any earlier flashlight screens through FlashActivityStack.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import android.app.Activity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.databinding.ActivityFlashlightBinding
import com.lanredor.alert.flashlightoncall.permission.PermissionActivity
import com.lanredor.alert.flashlightoncall.ui.flash.FlashActivityStack
import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity
import com.lanredor.alert.flashlightoncall.weight.scrollpick.ScrollPickerView

/**
 * The flashlight: cbFlash turns the torch on and off, the pickers choose the strobe speed (0 is
 * steady light).
 */
class FkllashLightActivity : BaseActivity<ActivityFlashlightBinding, BaseViewModel<*>>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun startBy(activity: Activity, finishSelf: Boolean, from: String, type: String) {
            // from and type travel as string extras; with finishSelf the caller finishes right
            // after starting this screen.
            activity.startActivity(Intent(activity, FkllashLightActivity::class.java)
                .putExtra("from", from).putExtra("type", type))
            if (finishSelf)
                activity.finish()
        }
    }

    private var lightOn = false

    /**
     * While lightOn is true the box stays checked through a strobe's off phases; while it is false
     * the box mirrors whatever the blinker reports.
     */
    private val toggleListener = FlashlightBlinker.ToggleListener { on -> mBinding.cbFlash.isChecked = on || lightOn }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showBattery()
        }
    }

    override fun getLayoutId() = R.layout.activity_flashlight

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData() {
        // One flashlight screen at a time: the ones opened before close.
        FlashActivityStack.finishAll()
        FlashActivityStack.addActivity(this)
        // Speeds run from 0 to 9, and the ruler gets the same count, 10, so its ticks line up
        // under the digits.
        val speeds = (0..9).map { it.toString() }
        mBinding.scrollPicker.setData(speeds)
        mBinding.LineScrollPicker.setData(speeds.size)
        val item = SettingsStore.getHomeFlashItem()
        // setSelectedPosition doesn't call the listener, so restoring the saved speed neither
        // saves it again nor starts a strobe.
        mBinding.scrollPicker.setSelectedPosition(item)
        mBinding.LineScrollPicker.setSelectedPosition(item)
        val onSelected = ScrollPickerView.OnSelectedListener { _, position -> selectSpeed(position) }
        mBinding.scrollPicker.setOnSelectedListener(onSelected)
        mBinding.LineScrollPicker.setOnSelectedListener(onSelected)
        FlashlightBlinker.setListener(toggleListener)
        // The switch shows the light as it was left; a screen opened afresh lights it to match.
        lightOn = SettingsStore.getHomeFlashSwitch()
        mBinding.cbFlash.isChecked = lightOn
        if (lightOn) FlashlightBlinker.startStrobe(item, this)
        for (view in listOf(mBinding.cbFlash, mBinding.ivScreen, mBinding.ivSetting, mBinding.permisionBtn, mBinding.ivAlert, mBinding.ivWarning)) {
            view.setOnClickListener(this)
        }
        registerReceiver(batteryReceiver, IntentFilter("battery_info_ui_change"))
    }

    override fun onResume() {
        super.onResume()
        showBattery()
    }

    private fun showBattery() {
        mBinding.batteryView.updateProgress(BatteryStatusManager.powerInfo.progress)
        mBinding.batteryView.updateCharge(BatteryStatusManager.isCharging)
    }

    private fun selectSpeed(position: Int) {
        // The listener runs right after the touched picker starts its snap animation, so this call
        // cancels that animation and puts both pickers on position at once.
        mBinding.scrollPicker.setSelectedPosition(position)
        mBinding.LineScrollPicker.setSelectedPosition(position)
        SettingsStore.setHomeFlashItem(position)
        // With the light off the speed is only saved, and it takes effect at the next switch-on.
        if (lightOn) FlashlightBlinker.startStrobe(position, this)
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.cbFlash -> {
                lightOn = !lightOn
                SettingsStore.setHomeFlashSwitch(lightOn)
                // The speed comes from SettingsStore, which holds the last value selectSpeed
                // saved.
                if (lightOn) FlashlightBlinker.startStrobe(SettingsStore.getHomeFlashItem(), this)
                else FlashlightBlinker.stop()
            }
            mBinding.ivScreen -> MasterScreenActivity.start(this)
            mBinding.ivSetting -> SettingActivity.startBy(this, false)
            mBinding.permisionBtn -> startActivity(Intent(this, PermissionActivity::class.java))
            mBinding.ivAlert -> startActivity(Intent(this, AlertActivity::class.java))
            mBinding.ivWarning -> startActivity(Intent(this, WarningActivity::class.java))
        }
    }

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        // A screen closed by a newer one leaves that screen's listener in place.
        if (FlashlightBlinker.getListener() === toggleListener) FlashlightBlinker.setListener(null)
        super.onDestroy()
    }
}
