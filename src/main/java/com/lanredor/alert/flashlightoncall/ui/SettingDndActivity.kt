/*
 * Lets the user set a do-not-disturb start and end time with four wheel pickers, and saves both
 * when leaving. The two DNDInfo objects read from SettingsStore are edited in place by the picker
 * callbacks. They are written back as a two-entry list in onBackPressed.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.os.Bundle
import android.view.View

import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.bean.DNDInfo
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingAdvanceBinding
import kotlinx.android.synthetic.main.activity_setting_dnd.*

class SettingDndActivity :
    BaseActivity<ActivitySettingAdvanceBinding, BaseViewModel<*>>(),
    View.OnClickListener {

    private lateinit var startTime: DNDInfo
    private lateinit var endTime: DNDInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white, true)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting_dnd

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData() {
        backBtn.setOnClickListener(this)

        // The first entry is the start and the last is the end; an empty list makes first() throw,
        // and a one-entry list makes both fields the same object.
        SettingsStore.getDndInfos().let {
            startTime = it.first()
            endTime = it.last()
        }
        // Each picker gets the stored value to show first and writes every settled value straight
        // into the shared object.
        fromHourPicker.init(true, startTime.hour, object : ValueListener {
            override fun onValueChanged(value: Int) {
                startTime.hour = value
            }
        })
        fromMinutePicker.init(false, startTime.minutes, object : ValueListener {
            override fun onValueChanged(value: Int) {
                startTime.minutes = value
            }
        })
        toHourPicker.init(true, endTime.hour, object : ValueListener {
            override fun onValueChanged(value: Int) {
                endTime.hour = value
            }
        })
        toMinutePicker.init(false, endTime.minutes, object : ValueListener {
            override fun onValueChanged(value: Int) {
                endTime.minutes = value
            }
        })
    }

    override fun onBackPressed() {
        // Picker changes only reach the store here, so the back button routes through this method.
        SettingsStore.setDndInfos(listOf(startTime, endTime))
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view) {
            backBtn -> {
                onBackPressed()
            }
        }
    }

}
