/*
 * Shows the advanced flash conditions: three ringer-mode switches, a power-saving switch with
 * battery-level options, and a do-not-disturb switch with its time range. initData wires a single
 * onClick listener to every control and fills the views from SettingsStore. Each click writes the
 * new value to SettingsStore first and then redraws through setPowerViews or setDndViews, so the
 * screen follows the store. The DND range is edited in SettingDndActivity, and the result callback
 * redraws it on return.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.bean.SceneMode
import com.lanredor.alert.flashlightoncall.bean.SwitchType
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingAdvanceBinding
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class SettingAdvancedActivity :
    BaseActivity<ActivitySettingAdvanceBinding, BaseViewModel<*>>(), View.OnClickListener {


    /**
     * Request code for SettingDndActivity; onActivityResult redraws on this code whatever the
     * result code is, so a cancelled edit still redraws.
     */
    private val CODE_DND = 3
    /**
     * Battery-level options; each view's own text is parsed as its percent, so that text must be a
     * plain integer.
     */
    private var mPowerViews: List<TextView> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_advance
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initData() {
        setStatusBarColor(R.color.colorBackground, true)
        mPowerViews = listOf<TextView>(
            findViewById(R.id.progress0),
            findViewById(R.id.progress5),
            findViewById(R.id.progress10),
            findViewById(R.id.progress15),
            findViewById(R.id.progress20)
        )
        mPowerViews.forEach { v ->
            v.setOnClickListener(this)
        }
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        findViewById<View>(R.id.ringSwitch).setOnClickListener(this)
        findViewById<View>(R.id.vibrateSwitdh).setOnClickListener(this)
        findViewById<View>(R.id.silentSwitch).setOnClickListener(this)
        findViewById<View>(R.id.powerSwitch).setOnClickListener(this)
        findViewById<View>(R.id.dndSwitch).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.dndTimeRoot).setOnClickListener(this)
        val sceneModes = SettingsStore.getSceneModes()

        // A switch is on when its scene mode is in the stored set, and the set may hold any
        // combination.
        findViewById<View>(R.id.ringSwitch).isSelected = sceneModes.contains(SceneMode.Ring)
        findViewById<View>(R.id.vibrateSwitdh).isSelected = sceneModes.contains(SceneMode.Vibrate)
        findViewById<View>(R.id.silentSwitch).isSelected = sceneModes.contains(SceneMode.Silent)
        setPowerViews()
        setDndViews()
    }


    private fun setPowerViews() {
        // When power saving is on, the tips text shows the stored percent and only the option
        // whose text equals that value is selected; if no option matches, none is selected.
        if (SettingsStore.isSwitchOn(SwitchType.PowerSaving)) {
            findViewById<LinearLayout>(R.id.powerSettingRoot).visibility = View.VISIBLE
            findViewById<View>(R.id.powerSwitch).isSelected = true
            val powerSavingProgress = SettingsStore.powerSavingProgress
            findViewById<FontTextView>(R.id.powerTips).text =
                Html.fromHtml("Stop flash when battery is less than <font color=\"#FFA627\">$powerSavingProgress%</font>")
            mPowerViews.forEach { v ->
                v.isSelected = v.text.toString().toInt() == powerSavingProgress
            }
        } else {
            findViewById<View>(R.id.powerSwitch).isSelected = false
            findViewById<LinearLayout>(R.id.powerSettingRoot).visibility = View.GONE
            findViewById<FontTextView>(R.id.powerTips).text =
                "Stop flash when battery is low"
        }
    }

    private fun setDndViews() {
        // The first and last entries give the start and end times, so the stored list must be
        // non-empty because first() and last() throw on an empty list. With a single entry, both
        // fields show the same time.
        if (SettingsStore.isSwitchOn(SwitchType.DND)) {
            findViewById<LinearLayout>(R.id.dndTimeRoot).visibility = View.VISIBLE
            findViewById<View>(R.id.dndSwitch).isSelected = true
            val dnds = SettingsStore.getDndInfos()
            val startDnd = dnds.first()
            val endDnd = dnds.last()
            findViewById<FontTextView>(R.id.startTimeTv).text = startDnd.format()
            findViewById<FontTextView>(R.id.endTimeTv).text = endDnd.format()
        } else {
            findViewById<View>(R.id.dndSwitch).isSelected = false
            findViewById<LinearLayout>(R.id.dndTimeRoot).visibility = View.GONE
        }
    }

    /**
     * The view's selected state decides whether the mode is removed or added, which keeps the view
     * and the store in step.
     */
    private fun changeStatus(sceneModel: SceneMode, view: View) {
        if (view.isSelected) {
            view.isSelected = false
            SettingsStore.removeSceneMode(sceneModel)
        } else {
            SettingsStore.addSceneMode(sceneModel)
            view.isSelected = true
        }
    }


    override fun onClick(v: View?) {
        // Cases are matched by equality against freshly looked-up views, in order; the in
        // mPowerViews branch handles the five battery options.
        when (v) {
            findViewById<ImageView>(R.id.backBtn) -> {
                onBackPressed()
            }
            findViewById<View>(R.id.ringSwitch) -> {
                changeStatus(SceneMode.Ring, findViewById<View>(R.id.ringSwitch))
            }
            findViewById<View>(R.id.vibrateSwitdh) -> {
                changeStatus(SceneMode.Vibrate, findViewById<View>(R.id.vibrateSwitdh))
            }
            findViewById<View>(R.id.silentSwitch) -> {
                changeStatus(SceneMode.Silent, findViewById<View>(R.id.silentSwitch))
            }
            findViewById<View>(R.id.powerSwitch) -> {
                changePowerStatus()
            }
            findViewById<View>(R.id.dndSwitch) -> {
                changeDndStatus()
            }
            in mPowerViews -> {
                applyProgress(v)
            }
            findViewById<LinearLayout>(R.id.dndTimeRoot) -> {
                startActivityForResult(Intent(this, SettingDndActivity::class.java), CODE_DND)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_DND) {
            setDndViews()
        }
    }

    /**
     * Selects only the clicked option by index and stores its text as the percent, so tapping 15
     * stores 15. It then redraws, which also updates the tips text.
     */
    private fun applyProgress(v: View?) {
        val indexOf = mPowerViews.indexOf(v)
        mPowerViews.forEach { v ->
            v.isSelected = indexOf == mPowerViews.indexOf(v)
        }
        SettingsStore.setPowerSavingProgress((v!! as TextView).text.toString().toInt())
        setPowerViews()
    }

    /**
     * Saves the inverse of the switch's current selection; setPowerViews then redraws from the
     * store, so the switch flips only through the stored value.
     */
    private fun changePowerStatus() {
        SettingsStore.saveSwitch(
            SwitchType.PowerSaving,
            !findViewById<View>(R.id.powerSwitch).isSelected
        )

        setPowerViews()
    }


    /**
     * Same pattern as changePowerStatus; turning DND on reveals the stored time range.
     */
    private fun changeDndStatus() {
        SettingsStore.saveSwitch(
            SwitchType.DND,
            !findViewById<View>(R.id.dndSwitch).isSelected
        )
        setDndViews()
    }
}
