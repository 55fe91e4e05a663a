/*
 * Runs the warning light for as long as this screen lives: initData starts BlinkController on the
 * background view, and onDestroy hands that same view to BlinkController.hide.
 */
package com.lanredor.alert.flashlightoncall.ui

import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.cache.BlinkController
import com.lanredor.alert.flashlightoncall.databinding.ActivityScreenBinding

/**
 * The warning light: BlinkController flashes the torch and the whole screen together.
 */
class WarningActivity : BaseActivity<ActivityScreenBinding, BaseViewModel<*>>() {
    override fun getLayoutId() = R.layout.activity_screen

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData() {
        // Closing only finishes the activity; the light is dealt with in onDestroy, which runs on
        // any way out.
        mBinding.ivClose.setOnClickListener { finish() }
        BlinkController.start(this, mBinding.ivBg)
    }

    override fun onDestroy() {
        BlinkController.hide(mBinding.ivBg)
        super.onDestroy()
    }
}
