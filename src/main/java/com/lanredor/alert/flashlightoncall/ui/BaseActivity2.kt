/*
 * Base for portrait-only activities: onCreate applies ScaledActivity's density, locks the
 * orientation, inflates getLayoutId() and then calls initViews(). Clicks on views registered with
 * this listener are passed to onViewClick.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

 abstract class BaseActivity2<T, U> : ScaledActivity(), View.OnClickListener {

     abstract fun getLayoutId(): Int

     abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
         setContentView(getLayoutId())
        initViews()
    }

     override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        onViewClick(v)
    }

     open fun onViewClick(v: View) {
    }
}
