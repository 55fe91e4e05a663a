/*
 * Shows battery level, charging state and time estimates read from the bound BatteryService, and
 * asks for the permissions the alerts rely on. initViews registers a receiver for the UI-change
 * broadcast and then binds the service. When the connection delivers the binder, batteryInfo is
 * set and refreshViews redraws everything, and each later broadcast redraws again. Until the
 * service connects, refreshViews does nothing, so broadcasts that arrive earlier are dropped. A
 * notification-permission dialog shown at creation sets needRefresh, which onResume turns into one
 * refresh broadcast once notifications are on.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanredor.alert.flashlightoncall.BatteryInterface
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.cache.PermissionManager
import com.lanredor.alert.flashlightoncall.cache.PermissionType
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.cache.SystemBarTinter
import com.lanredor.alert.flashlightoncall.dialog.ActionDialog
import com.lanredor.alert.flashlightoncall.ka.BatteryService
import com.lanredor.alert.flashlightoncall.lib.math.AdBase
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds
import com.lanredor.alert.flashlightoncall.lib.ads.NativeAds
import com.lanredor.alert.flashlightoncall.weight.BatteryRoundView
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class ActivityBatteryInfo : BaseActivity2<Any?, Any?>() {
    /**
     * Proxy over the service binder, null until onServiceConnected runs. Every update helper
     * dereferences it with !!, so they should only be reached through refreshViews, which checks
     * it first.
     */
    private var batteryInfo: BatteryInterface? = null
    /**
     * Set only when the notification dialog was shown, and read and cleared in onResume.
     */
    private var needRefresh = false
    private lateinit var mUiReceiver: BatteryReceiver
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Wraps the raw binder in the interface proxy, then draws the first full snapshot.
            batteryInfo = BatteryInterface.BatteryStub.asInterface(iBinder)
            refreshViews()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    /**
     * Inner so it can call refreshViews on this activity. The intent content is ignored, and each
     * broadcast just redraws from batteryInfo.
     */
    inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshViews()
        }
    }

    private fun bindBatteryService() {
        try {
            val intent = Intent(this, BatteryService::class.java)
            // BIND_AUTO_CREATE creates the service if needed, and the binder arrives later,
            // asynchronously, in serviceConnection.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) { }
    }

    /**
     * The checks are independent, so up to three dialogs can open at once, one per missing
     * permission.
     */
    private fun showPermissionDialogs() {
        if (!PermissionManager.areNotificationsEnabled()) {
            ActionDialog(this, PermissionType.Notification, null).show()
            needRefresh = true
        }

        if (!PermissionManager.canDrawOverlays()) {
            ActionDialog(this, PermissionType.Display, null).show()
        }

        if (!PermissionManager.isIgnoringBatteryOptimizations()) {
            ActionDialog(this, PermissionType.Background, null).show()
        }
    }

    private fun registerUiReceiver() {
        mUiReceiver = BatteryReceiver()
        val filter = IntentFilter()
        filter.addAction("battery_info_ui_change")
        registerReceiver(mUiReceiver, filter)
    }

    private fun sendRefreshBroadcast() {
        val intent = Intent("action_refresh_notify")
        // Setting the package limits delivery to receivers inside this app.
        intent.`package` = packageName
        sendBroadcast(intent)
    }

    private fun updateTextColors() {
        // The threshold is inclusive: level 15 gives the warning color on all three lines, and
        // level 16 gives the normal colors.
        val isLowBattery = batteryInfo!!.level <= 15
        if (isLowBattery){
            findViewById<FontTextView>(R.id.curTv).setTextColor(Color.parseColor("#FF4D4D"))
            findViewById<FontTextView>(R.id.fullTv).setTextColor(Color.parseColor("#FF4D4D"))
            findViewById<FontTextView>(R.id.idleTv).setTextColor(Color.parseColor("#FF4D4D"))
        } else {
            findViewById<FontTextView>(R.id.curTv).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<FontTextView>(R.id.fullTv).setTextColor(Color.parseColor("#2EE64C"))
            findViewById<FontTextView>(R.id.idleTv).setTextColor(Color.parseColor("#2EE64C"))
        }
    }

    private fun updateProgress() {
        findViewById<FontTextView>(R.id.progressTv).text = "${batteryInfo!!.level}%"
        findViewById<BatteryRoundView>(R.id.progressBar).setProgress(batteryInfo!!.level)
        // Also pushes the level to BatteryStatusManager so code reading it there sees the same
        // value.
        BatteryStatusManager.setProgress(batteryInfo!!.level)
    }

    private fun updateTimeTexts() {
        // Each batteryInfo value is passed to PowerInfo as milliseconds. Only the current-use line
        // uses the wrapped format, which puts the minutes on a second line.
        findViewById<FontTextView>(R.id.chargeTv).text = "About ${PowerInfo.formatDuration(batteryInfo!!.capacity.toLong())}\r\nto full charge"
        findViewById<FontTextView>(R.id.curTv).text = "About ${PowerInfo.formatDurationWrapped(batteryInfo!!.fullCapacity.toLong())} left"
        findViewById<FontTextView>(R.id.fullTv).text = "About ${PowerInfo.formatDuration(batteryInfo!!.chargeCounter.toLong())} left"
        findViewById<FontTextView>(R.id.idleTv).text = "About ${PowerInfo.formatDuration(batteryInfo!!.energyCounter.toLong())} left"
    }

    private fun loadAd() {
        NativeAds.setup(object : AdBase() {
            override fun load() {
                findViewById<FrameLayout>(R.id.adWrapper).visibility = View.VISIBLE
            }
        }, findViewById<FrameLayout>(R.id.adWrapper))
    }

    private fun updateChargeViews() {
        // Has its own try, so a failure here does not stop refreshViews from updating the
        // remaining views.
        try {
            if (batteryInfo!!.isAcCharging) {
                findViewById<LinearLayout>(R.id.chargeRoot).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.normalRoot).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.chargeRoot).visibility = View.GONE
                findViewById<LinearLayout>(R.id.normalRoot).visibility = View.VISIBLE
            }
        } catch (e: Exception) { }
    }

    private fun refreshViews() {
        try {
            // The early return covers refreshes triggered before the service connects. The four
            // steps share one try, so an exception in one skips the steps after it.
            if (batteryInfo == null) return
            updateChargeViews()
            updateTextColors()
            updateProgress()
            updateTimeTexts()
        } catch (e: Exception) { }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_battery_info
    }

    override fun initViews() {
        findViewById<View>(R.id.settingBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SettingBatteryActivity.start(this@ActivityBatteryInfo, false)
            }
        })
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        registerUiReceiver()
        bindBatteryService()
    }

    override fun onBackPressed() {
        // Back does not call super. It resets the light notify type to -1 and starts
        // FkllashLightActivity, passing "noti" when this screen was opened with where set to
        // "noti".
        SettingsStore.setLightNotifyType(this, -1)
        if ("noti" == intent.getStringExtra("where")) {
            FkllashLightActivity.startBy(this, true, "noti", "a")
        } else {
            FkllashLightActivity.startBy(this, true, "a", "a")
        }
        InterstitialAds.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarTinter.applyTheme(this, true)
        loadAd()
        showPermissionDialogs()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // mUiReceiver is lateinit, so this access throws if initViews never ran. The catch
            // also covers a receiver that is no longer registered.
            unregisterReceiver(mUiReceiver)
        } catch (e: Exception) { }
        try {
            // unbindService throws when this connection is not bound, for example after
            // bindService failed.
            unbindService(serviceConnection)
        } catch (e: Exception) { }
    }

    override fun onResume() {
        super.onResume()
        NotificationHelper.cancelNotification(this)
        if (needRefresh && PermissionManager.areNotificationsEnabled()) {
            // Sent once the user has turned notifications on; the flag is cleared before sending,
            // so one dialog leads to exactly one refresh broadcast.
            needRefresh = false
            sendRefreshBroadcast()
        }
    }
}
