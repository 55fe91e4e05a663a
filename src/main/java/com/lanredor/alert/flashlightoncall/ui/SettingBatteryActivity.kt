/*
 * Manages the battery reminder settings: three item switches each turn one BatteryStatus reminder
 * on or off, and a master switch turns every BatteryStatus on or off at once. The isEnabled flags
 * on the enum entries hold the state. The apply methods copy a flag into a switch's selected look
 * and its tip text. applyAllStatus then derives the master switch and the charging and full flags
 * from the three item flags. initData calls updateStatus once so the view matches the flags; each
 * click changes a flag first and recomputes the master state after.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus.*
import com.lanredor.alert.flashlightoncall.cache.SystemBarTinter
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingBatteryBinding
import kotlinx.android.synthetic.main.activity_setting_battery.*

class SettingBatteryActivity :
    BaseActivity<ActivitySettingBatteryBinding, BaseViewModel<*>>(),
    View.OnClickListener {
    companion object {
        /**
         * Opens this screen from another activity; with finish set, the caller is closed so back
         * navigation skips it.
         */
        fun start(activity: Activity, finish: Boolean) {
            activity.startActivity(Intent(activity, SettingBatteryActivity::class.java))
            if (finish) activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarTinter.applyTheme(this, true)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting_battery

    // No view model is used; all state lives in the BatteryStatus entries.
    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData() {
        listOf(switch1, switch2, switch3, switch4).forEach { it.setOnClickListener(this) }
        backBtn.setOnClickListener(this)

        updateStatus()
    }

    // Sets the low-battery flag and its switch together; when on, the 15% figure in the tip is
    // shown in a highlight colour through HTML, and when off the same sentence is plain.
    private fun applyLowStatus(select: Boolean) {
        Battery_low.isEnabled = select
        if (select) {
            switch2.isSelected = true
            tips2.text = Html.fromHtml("Remind when battery is less than <font color=\"#25E644\">15%</font>");
        } else {
            switch2.isSelected = false
            tips2.text = "Remind when battery is less than 15%"
        }
    }

    private fun applyToChargeStatus(select: Boolean) {
        Battery_to_charge.isEnabled = select
        if (select) {
            switch3.isSelected = true
            tips3.text = Html.fromHtml("Remind to charge when battery is <font color=\"#25E644\">40%</font>");
        } else {
            switch3.isSelected = false
            tips3.text = "Remind to charge when battery is 40%"
        }
    }

    private fun applyOverchargeStatus(select: Boolean) {
        Battery_overcharge.isEnabled = select
        if (select) {
            switch4.isSelected = true
            tips4.text = Html.fromHtml("Remind to stop charging when battery is <font color=\"#25E644\">85%</font>");
        } else {
            switch4.isSelected = false
            tips4.text = "Remind to stop charging when battery is 85%"
        }
    }

    // Counts the three item flags that are on: with all three the master switch is selected, and
    // with none the charging and full entries are disabled. For example, low and overcharge on and
    // to-charge off gives 2, so the master stays off but charging and full are enabled.
    private fun applyAllStatus() {
        val all = listOf(Battery_low, Battery_to_charge, Battery_overcharge)
        val collect = all.map { it.isEnabled }.filter { it }
        val size = collect.size
        if (size >= all.size) {
            switch1.isSelected = true
        } else {
            switch1.isSelected = false
        }

        if (size > 0) openHideSwitchs()
        else closeHideSwitchs()
    }

    private fun changeSwitchAll() {
        // Flips first, then the new state decides whether every BatteryStatus entry, charging and
        // full included, is turned on or off.
        switch1.isSelected = !switch1.isSelected
        if (switch1.isSelected) {
            selectAll()
        } else {
            unselectAll()
        }
    }

    private fun closeHideSwitchs() {
        Battery_charging.isEnabled = false
        Battery_full.isEnabled = false
    }

    private fun openHideSwitchs() {
        Battery_charging.isEnabled = true
        Battery_full.isEnabled = true
    }

    private fun selectAll() {
        BatteryStatus.values().forEach { it.isEnabled = true }
        updateStatus()
    }

    private fun unselectAll() {
        BatteryStatus.values().forEach { it.isEnabled = false }
        updateStatus()
    }

    // applyAllStatus can run first because it reads the enum flags, not the switches.
    private fun updateStatus() {
        applyAllStatus()
        applyLowStatus(Battery_low.isEnabled)
        applyToChargeStatus(Battery_to_charge.isEnabled)
        applyOverchargeStatus(Battery_overcharge.isEnabled)
    }

    override fun onClick(view: View?) {
        when (view) {
            switch1 -> {
                changeSwitchAll()
            }

            switch2 -> {
                // The switch's current look is negated to get the new flag, which must be stored
                // before applyAllStatus reads it.
                applyLowStatus(!switch2.isSelected)
                applyAllStatus()
            }

            switch3 -> {
                applyToChargeStatus(!switch3.isSelected)
                applyAllStatus()
            }

            switch4 -> {
                applyOverchargeStatus(!switch4.isSelected)
                applyAllStatus()
            }

            backBtn -> {
                onBackPressed()
            }
        }
    }
}
