/*
 * Shows and edits the flash settings of one FlashTrigger, which Launcher.start passes in under the
 * "type" extra. initData reads the trigger back, wires every button to onClick, and marks the
 * stored times and duration as selected. onClick then sends each tap to the on/off switch, the
 * preview test, or a times or duration pick. Each pick changes mFlashInfo in place and saves the
 * whole object through SettingsStore.setFlashInfo. The preview runs through FlashController with
 * this activity as its callback, and toggleTest and onEnd keep mTesting and the test button in
 * step.
 */
package com.lanredor.alert.flashlightoncall.ui.flash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.bean.FlashInfo
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.cache.FlashController
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.cache.SystemBarTinter
import com.lanredor.alert.flashlightoncall.databinding.ActivityBaseFlashSettingsBinding
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class BaseFlashSettingsActivity() : BaseActivity<ActivityBaseFlashSettingsBinding,
        BaseViewModel<*>>(), View.OnClickListener, FlashController.FlashEndCallback {
    companion object Launcher {
        fun start(activity: Activity, type: FlashTrigger) {
            activity.startActivity( Intent(
                activity,
                BaseFlashSettingsActivity::class.java
            ).also{
                // The key "type" must match the one getType reads back.
                it.putExtra("type",type)
            } )
        }
    }

    /**
     * Values chosen by the five time buttons, in the same order as mTimes, so a button's position
     * in mTimes is also its index here.
     */
    private val TIMES = arrayListOf<Int>(
        1,2,3,4,5
    )
    /**
     * Flash durations in milliseconds, index-aligned with mDurations: the third button,
     * duration15, maps to 15000.
     */
    private val DURATIONS = arrayListOf<Long>(
        5000,10000,15000,20000,30000
    )

    /**
     * Set in initData from mType.flashInfo; selectTime and selectDuration change it in place and
     * save it.
     */
    private lateinit var mFlashInfo : FlashInfo

    /**
     * True while a preview started by toggleTest is running; cleared by toggleTest or onEnd.
     */
    private var mTesting = false
    private var mType: FlashTrigger = FlashTrigger.Call
    private var mTimes: List<View> = ArrayList<View>()
    private var mDurations: List<View> = ArrayList<View>()
    override fun getLayoutId() = R.layout.activity_base_flash_settings

    override fun getViewModel(): BaseViewModel<*>? = null



    override fun initData() {
        mType = getType()
        findViewById<FontTextView>(R.id.titleTv).text = getTitleString()
        val on =  mType.isEnabled
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        findViewById<View>(R.id.switchBtn).setOnClickListener(this)
        findViewById<FontTextView>(R.id.testBtn).setOnClickListener(this)
        // Runs before mTimes and mFlashInfo are filled, which works because applySwitch touches
        // only the switch, mType and settingsRoot.
        applySwitch(on)

        mTimes = arrayListOf(
            findViewById<FontTextView>(R.id.time1),
            findViewById<FontTextView>(R.id.time2),
            findViewById<FontTextView>(R.id.time3),
            findViewById<FontTextView>(R.id.time4),
            findViewById<FontTextView>(R.id.time5))

        mDurations = arrayListOf(
            findViewById<FontTextView>(R.id.duration5),
            findViewById<FontTextView>(R.id.duration10),
            findViewById<FontTextView>(R.id.duration15),
            findViewById<FontTextView>(R.id.duration20),
            findViewById<FontTextView>(R.id.duration30)
        )
        for (v in mTimes) {
            v.setOnClickListener(this)
        }

        for (v in mDurations) {
            v.setOnClickListener(this)
        }

        mFlashInfo = mType.flashInfo

        // Turns the stored value into a button position: times 3 is at index 2 of TIMES, so time3
        // starts selected.
        mTimes[TIMES.indexOf(mFlashInfo.times)].isSelected = true
        findViewById<FontTextView>(R.id.timeTv).text = "${mFlashInfo.times}"
        // Duration is stored in milliseconds and shown in seconds: 20000 / 1000 gives "20s".
        findViewById<FontTextView>(R.id.durationTv).text = "${mFlashInfo.duration/1000}s"
        mDurations[DURATIONS.indexOf(mFlashInfo.duration)].isSelected = true
    }
    /**
     * Keeps the switch's look, the trigger's isEnabled flag and the settings panel in agreement;
     * turning it off removes the times and duration panel with GONE.
     */
    private fun applySwitch(on: Boolean) {
        findViewById<View>(R.id.switchBtn).isSelected = on
        mType.isEnabled = on
        if (on) {
            findViewById<LinearLayout>(R.id.settingsRoot).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.settingsRoot).visibility = View.GONE
        }
    }

    private fun getTitleString() : String{
       // The when has no else branch, so each new FlashTrigger needs its own title here.
       return when(mType){
           FlashTrigger.Call -> {
               "Flash on Call"
           }

           FlashTrigger.Message -> {
               "Flash on SMS"
           }

           FlashTrigger.App -> {
               "Flash on apps"
           }
       }
    }


    // The reminder type is passed in by the launcher as a serializable extra
    private fun getType() : FlashTrigger{
        return  intent.getSerializableExtra("type") as FlashTrigger

    }
    override fun onClick(v: View?) {
        // when compares v with each view fetched by id, then checks membership in the two button
        // lists; a tap on any other view does nothing.
        when (v) {
            findViewById<ImageView>(R.id.backBtn) -> {
                onBackPressed()
            }

            findViewById<View>(R.id.switchBtn) -> {
                // The new state is the opposite of the switch's current selected state, so the
                // view itself holds the on/off state.
                applySwitch(!findViewById<View>(R.id.switchBtn).isSelected)
            }

            findViewById<FontTextView>(R.id.testBtn) -> {
                toggleTest()
            }

            in mTimes -> {
                selectTime(mTimes.indexOf(v))
            }

            in mDurations -> {
                selectDuration(mDurations.indexOf(v))
            }
        }
    }

    /**
     * The system bar theme is applied before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarTinter.applyTheme(this,true)
        super.onCreate(savedInstanceState)
    }
    private fun selectTime(index: Int) {
        for (v in mTimes) {
            // Only the tapped button stays selected; every other one is cleared.
            v.isSelected = index == mTimes.indexOf(v)
        }
        mFlashInfo.times = TIMES.get(index)
        // Saves at once, so there is no separate save step when leaving the screen.
        SettingsStore.setFlashInfo(mType,mFlashInfo)
        findViewById<FontTextView>(R.id.timeTv).text = "${mFlashInfo.times}"

    }

    private fun selectDuration(index: Int) {
        for (v in mDurations) {
            v.isSelected = index == mDurations.indexOf(v)
        }
        mFlashInfo.duration = DURATIONS.get(index)
        SettingsStore.setFlashInfo(mType,mFlashInfo)
        findViewById<FontTextView>(R.id.durationTv).text = "${mFlashInfo.duration/1000}s"

    }

    private fun toggleTest() {
        // Each tap flips between starting and stopping, and the button text shows the next action.
        mTesting = !mTesting
        findViewById<FontTextView>(R.id.testBtn).isSelected = mTesting
        if (mTesting) {
            // Passes this activity as the FlashEndCallback so onEnd can reset the button.
            FlashController.startFlash(mType,true, this)
            findViewById<FontTextView>(R.id.testBtn).text = "Stop"
        }else{
            FlashController.stopFlash()
            findViewById<FontTextView>(R.id.testBtn).text = "Preview"
        }
    }

    /**
     * Resets the preview state without calling stopFlash, so the next tap on testBtn starts a new
     * preview.
     */
    override fun onEnd() {
        mTesting = false
        findViewById<FontTextView>(R.id.testBtn).isSelected = false
        findViewById<FontTextView>(R.id.testBtn).text = "Preview"
    }
}
