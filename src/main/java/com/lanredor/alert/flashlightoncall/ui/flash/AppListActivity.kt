/*
 * Shows the installed apps with a toggle for each one, after a placeholder loading list. initData
 * builds enough placeholder rows to fill the screen and animates a highlight through them. It then
 * loads the app list on a new thread. Once at least three seconds have passed since loading began,
 * it attaches an AppListAdapter to the RecyclerView and hides the placeholders. The animator is
 * shared by startLoading, stopLoading and onDestroy. The settings button opens
 * BaseFlashSettingsActivity for the App trigger.
 */
package com.lanredor.alert.flashlightoncall.ui.flash

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.cache.DensityUtils
import com.lanredor.alert.flashlightoncall.cache.DeviceStateProvider
import com.lanredor.alert.flashlightoncall.cache.SystemBarTinter
import com.lanredor.alert.flashlightoncall.databinding.ActivityBaseFlashSettingsBinding
import com.lanredor.alert.flashlightoncall.lib1.c.ThreadUtils
import kotlin.math.max

class AppListActivity: BaseActivity<ActivityBaseFlashSettingsBinding, BaseViewModel<*>>(),
    View.OnClickListener {
    override fun getViewModel(): BaseViewModel<*>?
        = null
    override fun getLayoutId(): Int
        = R.layout.activity_app_list

    /**
     * Created in startLoading, paused by stopLoading and cancelled in onDestroy.
     */
    private var anim: ValueAnimator? = null
    private var mLoadings = arrayListOf<View>()
    /**
     * Last animated index that was applied to the rows. It starts at -1, which matches no index,
     * so the first animation frame always updates the rows.
     */
    private var mLastValue = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.inflate<ActivityBaseFlashSettingsBinding>(layoutInflater, layoutId, null, false)
        SystemBarTinter.applyTheme(this, true)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        genLoadingViews()
        startLoading()
        val startTime=System.currentTimeMillis()
        ThreadUtils.runOnNewThread {
            val list = DeviceStateProvider.loadInstalledApps(this@AppListActivity, true)
            // The delay tops the loading time up to 3000 ms. A load taking 1200 ms waits 1800 ms
            // more, while one taking 4000 ms gives max(0, -1000) = 0 and shows the list at once.
            val spaceTime=max(0L, 3000 - (System.currentTimeMillis() - startTime))
            ThreadUtils.postDelayed({
                // The layout manager and adapter are set only once the list is ready, and only
                // then are the placeholders hidden.
                findViewById<RecyclerView>(R.id.listview).run {
                    layoutManager = LinearLayoutManager(this@AppListActivity)
                    adapter = AppListAdapter(this@AppListActivity, list)
                }
                stopLoading()
            }, spaceTime)
        }
        findViewById<View>(R.id.backBtn).setOnClickListener(this)
        findViewById<View>(R.id.settingBtn).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Views are compared by identity, and the back and settings buttons are looked up again on
        // every click.
        if (v == findViewById<View>(R.id.backBtn)) {
            onBackPressed()
        }else if(v==findViewById<View>(R.id.settingBtn)){
            BaseFlashSettingsActivity.start(this, FlashTrigger.App)
        }
    }

    // 生成loading view的数量
    private fun getLoadingCount(): Int {
        val height = resources.displayMetrics.heightPixels
        val barHeight = DensityUtils.dp2px(this, 91f)
        val viewHeight = DensityUtils.dp2px(this, 62f)
        // Integer division of the screen height minus 91 dp by 62 dp, where 62 dp is one 50 dp row
        // plus its 12 dp bottom margin. For example, 2400 px with dp2px results of 273 px and 186
        // px gives 2127 / 186 = 11 rows.
        return (height - barHeight) / viewHeight
    }

    /**
     * 生成loading views
     */
    private fun genLoadingViews() {
        val loadingCount = getLoadingCount()
        val viewHeight = DensityUtils.dp2px(this, 50f)
        val left = DensityUtils.dp2px(this, 24f)
        val bottom = DensityUtils.dp2px(this, 12f)
        // Each placeholder is kept in mLoadings and added to loadingWrapper in the same order, so
        // its list index matches its position on screen.
        for (index in 0 until loadingCount) {
            val item = View(this)
            item.setBackgroundResource(R.drawable.bg_app_loading_item)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewHeight)
            layoutParams.setMargins(left, 0, left, bottom)
            item.layoutParams = layoutParams
            mLoadings.add(item)
            findViewById<LinearLayout>(R.id.loadingWrapper).addView(item)
        }
    }

    /**
     * 开始loading
     */
    private fun startLoading() {
        // Animates from 0 up to the row count over 3 seconds and repeats forever until the
        // animator is paused or cancelled.
        anim = ValueAnimator.ofInt(0, mLoadings.size)
        anim?.duration = 3000L
        anim?.interpolator = LinearInterpolator()
        anim?.repeatCount = ValueAnimator.INFINITE
        anim?.addUpdateListener {
            val value = it.animatedValue.toString().toInt()
            // Linear progress gives the same integer on many frames. Those frames are skipped, so
            // rows are reselected only when the index moves.
            if (value == mLastValue) {
                return@addUpdateListener
            }
            // Only the row at the current index is selected. When the value reaches mLoadings.size
            // at the end of a cycle, no row matches and every row is cleared.
            mLoadings.forEach { view ->
                view.isSelected = mLoadings.indexOf(view) == value
            }
            mLastValue = value
        }
        anim?.start()
    }

    /**
     * 停止loading
     */
    private fun stopLoading(){
        // The listeners are removed and the animator is paused, then the whole loading ScrollView
        // is hidden.
        anim?.removeAllUpdateListeners()
        anim?.pause()
        findViewById<ScrollView>(R.id.loadingRoot).visibility=View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the repeating animator, which stopLoading only pauses.
        anim?.cancel()
    }
}
