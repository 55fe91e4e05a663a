/*
 * Shows six permission checks, hides each one's status view once its check passes, and opens the
 * matching settings screen when that status view is tapped. getPermissionResults and mStatus are
 * index-aligned (0 call, 1 notifications, 2 background, 3 notification access, 4 display, 5
 * camera), and openPermission treats PermissionType.values() as following that same order. Status
 * is re-read in onCreate and on every onResume, so returning from a settings screen refreshes it.
 */
package com.lanredor.alert.flashlightoncall.permission

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.cache.PermissionManager
import com.lanredor.alert.flashlightoncall.cache.PermissionType
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.cache.SystemBarTinter
import com.lanredor.alert.flashlightoncall.databinding.ActivityPermisionBinding
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds
import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class PermissionActivity : BaseActivity<ActivityPermisionBinding, BaseViewModel<*>?>(),
    View.OnClickListener {

    /**
     * Root views of the six rows, in the same order as mStatus; filled in onCreate.
     */
    private var mViews: ArrayList<View> = ArrayList()
    /**
     * One status view per permission, in getPermissionResults order; a view's position here is the
     * permission index used by updateStatus and onClick.
     */
    private var mStatus: ArrayList<View> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_permision
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    /**
     * This list's order is the shared index order, so adding or reordering a check means changing
     * mStatus in the same way.
     */
    private fun getPermissionResults(): ArrayList<Boolean> {
        val callPermission = PermissionManager.hasPhoneStatePermission(this)
        val notiPermission = PermissionManager.areNotificationsEnabled()
        val backgroundPermission = PermissionManager.isIgnoringBatteryOptimizations()
        val notiaccessPermission = PermissionManager.isNotificationListenerEnabled()
        val displayPermission = PermissionManager.canDrawOverlays()
        val cameraPermission = PermissionManager.hasCameraPermission(this)
        val result = arrayListOf(
            callPermission,
            notiPermission,
            backgroundPermission,
            notiaccessPermission,
            displayPermission,
            cameraPermission
        )
        return result
    }

    override fun initData() {
    }

    private fun openPermission(index: Int) {
        // The index comes from a position in mStatus, so PermissionType must declare its values in
        // that same order; an index beyond its size throws.
        PermissionType.values()[index].openSettings(this)
    }

    private fun updateStatus() {
        val resultValue = getPermissionResults()
        // Example: when only the camera check is false, the five other status views are hidden and
        // the one at index 5 stays visible.
        for (item in mStatus) {
            val granted = resultValue[mStatus.indexOf(item)]
            if (granted) {
                item.visibility = View.GONE
            } else {
                item.visibility = View.VISIBLE
            }

        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarTinter.applyTheme(this, true)
        super.onCreate(savedInstanceState)
        mViews = arrayListOf<View>(
            findViewById<FrameLayout>(R.id.callRoot),
            findViewById<FrameLayout>(R.id.notificationRoot),
            findViewById<FrameLayout>(R.id.backgroundRoot),
            findViewById<FrameLayout>(R.id.notiaccessRoot),
            findViewById<FrameLayout>(R.id.displayRoot),
            findViewById<FrameLayout>(R.id.cameraRoot)
        )
        mStatus = arrayListOf<View>(
            findViewById<FontTextView>(R.id.callSwitch),
            findViewById<FontTextView>(R.id.notificationSwitch),
            findViewById<FontTextView>(R.id.backgroundSwitch),
            findViewById<FontTextView>(R.id.notiaccessSwitch),
            findViewById<FontTextView>(R.id.displaySwitch),
            findViewById<FontTextView>(R.id.cameraSwitch)
        )
        mStatus.forEach {
            it.setOnClickListener(this)
        }
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        updateStatus()
    }

    override fun onResume() {
        super.onResume()
        updateStatus()
    }

    /**
     * super is not called, so back does not close this screen by itself; instead it resets the
     * light-notify type, opens FkllashLightActivity and calls InterstitialAds.start.
     */
    override fun onBackPressed() {
        SettingsStore.setLightNotifyType(this, -1)
        FkllashLightActivity.startBy(this, true, "a", "a")
        InterstitialAds.start()
    }

    override fun onClick(view: View) {
        if (view == findViewById<ImageView>(R.id.backBtn)) {
            onBackPressed()
            return
        }
        if (mStatus.contains(view)) {
            openPermission(mStatus.indexOf(view))
            return
        }
    }
}
