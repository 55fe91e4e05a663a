/*
 * Shows a screen whose blinking BlinkController drives through ivBg2, started once the layout is
 * bound; it has no view model, and the close button finishes it. On destroy the same view goes to
 * BlinkController.hide before the base teardown, so BlinkController gets back the view it was
 * started with.
 */
package com.lanredor.alert.flashlightoncall.ui

import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.cache.BlinkController
import com.lanredor.alert.flashlightoncall.databinding.ActivityAlertBinding

/**
 * The alert light: BlinkController flashes the torch and the top colour together.
 */
class AlertActivity : BaseActivity<ActivityAlertBinding, BaseViewModel<*>>() {
    override fun getLayoutId() = R.layout.activity_alert

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData() {
        mBinding.ivClose.setOnClickListener { finish() }
        BlinkController.start(this, mBinding.ivBg2)
    }

    override fun onDestroy() {
        BlinkController.hide(mBinding.ivBg2)
        super.onDestroy()
    }
}
