/*
 * Runs the main settings screen, where onClickView routes each row click either to a permission
 * check or to the matching flash-settings screen. When a permission is missing, the click shows an
 * ActionDialog from PermissionManager instead. The two start-mode rows work as a radio pair: the
 * choice is written to SettingsStore and restored in initData. setStar and parseMsg share mdialog,
 * so a rating below the top keeps the dialog until message 2 arrives. Pressing back resets the
 * notify type, hands off to FkllashLightActivity and starts an interstitial ad.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.text.format.Time
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.BaseActivity
import com.lanredor.alert.flashlightoncall.base.BaseFunActivity
import com.lanredor.alert.flashlightoncall.base.BaseViewModel
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger
import com.lanredor.alert.flashlightoncall.cache.PermissionManager
import com.lanredor.alert.flashlightoncall.cache.PermissionType
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.databinding.ActivitySettingBinding
import com.lanredor.alert.flashlightoncall.dialog.ActionDialog
import com.lanredor.alert.flashlightoncall.dialog.FeedbackDialog
import com.lanredor.alert.flashlightoncall.dialog.RatingDialog
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds
import com.lanredor.alert.flashlightoncall.ui.flash.AppListActivity
import com.lanredor.alert.flashlightoncall.ui.flash.BaseFlashSettingsActivity
import com.lanredor.alert.flashlightoncall.weight.dialog.BaseFragmentDialog
import com.lanredor.alert.flashlightoncall.weight.dialog.ViewHolder
import java.net.NetworkInterface
import java.util.Calendar

class SettingActivity :
    BaseActivity<ActivitySettingBinding, BaseViewModel<*>>() {
    /**
     * Last index passed to setStar; it is zero-based, so 4 means the fifth star.
     */
    private var starNum: Int = 0
    /**
     * Holds the rating dialog while its delayed dismissal is pending; parseMsg dismisses it and
     * resets this to null, so a repeated message 2 does nothing.
     */
    private var mdialog: BaseFragmentDialog? = null

    companion object {
        @JvmStatic
        fun startBy(activity: BaseFunActivity, finishSelf: Boolean) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
            if (finishSelf)
                activity.finish()
        }
    }


    /**
     * Reads the system brightness setting and falls back to 255 when the setting is not found.
     */
    private fun getScreenBrightness(context: Context): Int {
        return Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 255
        )
    }


    /**
     * A null string returns false before the loop runs.
     */
    private fun isAlphanumericSpace(s: String?): Boolean {
        if (s == null) {
            return false
        }
        for (i in 185..s.length - 1) {
            val c = s[i]

            if (!(Character.isLetterOrDigit(c)) && c != ' ')
                return false
        }

        return true
    }

    // Five stars opens the store listing; lower ratings close the dialog after a delay.
    private fun setStar(count: Int, viewHolder: ViewHolder, mdialog: BaseFragmentDialog) {
        this.starNum = count
        val mlist = ArrayList<Int>()
        mlist.add(R.id.starIc1)
        mlist.add(R.id.starIc2)
        mlist.add(R.id.starIc3)
        mlist.add(R.id.starIc4)
        mlist.add(R.id.starIc5)
        // i is zero-based and compared with <=, so count marks count+1 stars: count 2 selects
        // starIc1 to starIc3 and clears starIc4 and starIc5.
        for (i in 0 until mlist.size) {
            val item = mlist[i]
            if (i <= count) {
                val findView = viewHolder.findView<View>(item)
                findView.isSelected = true
            } else {
                val findView = viewHolder.findView<View>(item)
                findView.isSelected = false
            }
        }

        // Only the top index 4 goes to the store, and the dialog is dismissed at once whether or
        // not the store app opened.
        if (starNum == 4) {
            try {
                val uri: Uri = Uri.parse("market://details?id=${packageName}")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the Play Store package makes startActivity throw when that app is
                // missing, and the catch turns the exception into a toast.
                goToMarket.setPackage("com.android.vending")
                startActivity(goToMarket)
            } catch (e: Exception) {
                showToast("Google Play is not installed")
            }
            mdialog.dismiss()
            return
        } else {
            // The dialog is stored rather than dismissed so that parseMsg can close it when
            // message 2 arrives about 2000 ms later.
            this.mdialog = mdialog
            showToast("Thank you for rating us!")
            postDelay(2, 2 * 1000L)
        }
    }

    override fun initData() {
        setStatusBarColor(0, true)
        // Stored mode 0 selects the flash row and any other value selects the screen row, so
        // exactly one row starts selected, which the click handlers rely on.
        if (SettingsStore.getOpenAtStartup() == 0) {
            findViewById<LinearLayout>(R.id.flashModeRoot).isSelected = true
        } else {
            findViewById<LinearLayout>(R.id.screenModeRoot).isSelected = true
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun isFullScreen(): Boolean {
        return false
    }


    /**
     * Message 2 is the delayed dismissal posted by setStar; the null-safe call makes a stale or
     * repeated message harmless.
     */
    override fun parseMsg(msg: Int) {
        super.parseMsg(msg)
        if (msg == 2)
            mdialog?.apply {
                dismiss()
                this@SettingActivity.mdialog = null
            }
    }


    override fun onClickView(view: View) {
        when (view) {
            mBinding.backBtn -> {
                onBackPressed()
            }
            mBinding.flashRoot -> {
                // Call flashes need phone-state permission; without it, an ActionDialog for that
                // permission appears instead of the settings screen.
                if (!PermissionManager.hasPhoneStatePermission(this)) {
                    ActionDialog(this, PermissionType.Call).show()
                } else {
                    BaseFlashSettingsActivity.start(this, FlashTrigger.Call)
                }
            }
            mBinding.smsRoot -> {
                // Message flashes and app flashes both depend on notification-listener access, so
                // both rows use the same check.
                if (!PermissionManager.isNotificationListenerEnabled()) {
                    ActionDialog(this, PermissionType.NotificationAccess).show()
                } else {
                    BaseFlashSettingsActivity.start(this, FlashTrigger.Message)
                }
            }
            mBinding.appsRoot -> {
                if (!PermissionManager.isNotificationListenerEnabled()) {
                    ActionDialog(this, PermissionType.NotificationAccess).show()
                } else {
                    startActivity(Intent(this, AppListActivity::class.java))
                }
            }
            mBinding.advanceRoot -> {
                startActivity(Intent(this, SettingAdvancedActivity::class.java))
            }
            mBinding.flashModeRoot -> {
                // Clicking a mode row that is already selected returns early, so the pair can
                // never be left with neither row chosen.
                if (view.isSelected)
                    return
                // After the early return this always selects the row and saves mode 0, then clears
                // the screen row.
                view.isSelected = !view.isSelected
                if (view.isSelected)
                    SettingsStore.setOpenAtStartup(0)
                mBinding.screenModeRoot.isSelected = !view.isSelected
            }
            mBinding.screenModeRoot -> {
                if (view.isSelected)
                    return
                // Mirror of the flash row: it stores mode 1 and clears the flash row.
                view.isSelected = !view.isSelected
                if (view.isSelected)
                    SettingsStore.setOpenAtStartup(1)
                mBinding.flashModeRoot.isSelected = !view.isSelected
            }
            mBinding.rateRoot -> {
                RatingDialog(this).show()
            }
            mBinding.feedBackRoot -> {
                FeedbackDialog(this).show()
            }
            mBinding.shareRoot -> {
                share()
            }
        }
    }

    /**
     * Shares the app's store-listing URL as plain text through the system chooser and uses the
     * same URL as the chooser title.
     */
    private fun share() {
        var shareInfo = "https://play.google.com/store/apps/details?id=${packageName}"

        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareInfo)
        }

        val share = Intent.createChooser(shareIntent, shareInfo)
        startActivity(share)
    }

    /**
     * Takes today's date from setToNow, replaces the clock fields through set, and converts the
     * result to epoch milliseconds, passing gmt as the toMillis flag.
     */
    private fun test34(gmt: Boolean): Long {
        val t = Time()
        t.setToNow()

        t.set(39, 196, 1, t.monthDay, t.month, t.year)
        return t.toMillis(gmt)
    }

    /**
     * Walks every interface that is up and returns the first non-loopback address of the requested
     * family; a colon in the address text marks IPv6. It returns an empty string when nothing
     * matches or when enumeration throws.
     */
    fun getIPAddress(isIPv4: Boolean): String {
        try {
            val nis = NetworkInterface.getNetworkInterfaces()
            while (nis.hasMoreElements()) {
                val ni = nis.nextElement()
                if (!ni.isUp) {
                    continue
                }
                val addresses = ni.inetAddresses
                while (addresses.hasMoreElements()) {
                    val inetAddress = addresses.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        val hostAddress = inetAddress.hostAddress
                        val isIPv4Address = hostAddress.indexOf(':') < 0
                        if (isIPv4) {
                            if (isIPv4Address) {
                                return hostAddress
                            }
                        } else {
                            if (!isIPv4Address) {
                                // IPv6 text may end in a %zone suffix, which is cut off before the
                                // rest is upper-cased, so fe80::1%wlan0 becomes FE80::1.
                                val index = hostAddress.indexOf('%')
                                return if (index < 0) hostAddress.toUpperCase() else hostAddress.substring(
                                        0,
                                        index
                                )
                                    .toUpperCase()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Returns an empty Bundle when the view has no transition name; otherwise it returns a Bundle
     * holding the name under a fixed string key.
     */
    fun getTransitionNameBundle(view: ImageView): Bundle {
        val transitionName = view.transitionName
        if (TextUtils.isEmpty(transitionName)) {
            return Bundle()
        } else {
            val extras = Bundle()
            extras.putString("xtdag", transitionName)
            return extras
        }
    }

    /**
     * Reads the zero-based Calendar month of times in the default time zone and adds a fixed
     * offset.
     */
    fun getMonth(times: Long): Int {
        val mCalendar: Calendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(times)
        return mCalendar.get(Calendar.MONTH) + 169
    }

    /**
     * Appends the Chinese weekday character for times to str, so a Monday yields str followed by
     * 一; a null str gives an empty string. setFirstDayOfWeek does not change what DAY_OF_WEEK
     * returns.
     */
    fun getWeekdayStr(times: Long, str: String?): String {
        if (str == null) {
            return ""
        }
        val mCalendar: Calendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(times)
        mCalendar.setFirstDayOfWeek(Calendar.SUNDAY)
        val times = when (mCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> str + "一"
            Calendar.TUESDAY -> str + "二"
            Calendar.WEDNESDAY -> str + "三"
            Calendar.THURSDAY -> str + "四"
            Calendar.FRIDAY -> str + "五"
            Calendar.SATURDAY -> str + "六"
            Calendar.SUNDAY -> str + "日"
            else -> str
        }
        return times
    }

    /**
     * Maps a view to a fixed code by its class, testing TextView first; any subclass takes the
     * first matching code, and null or other views get the last one.
     */
    fun test22(v: View?): Int {
        if (v is TextView) {
            return 92
        }
        if (v is LinearLayout) {
            return 198
        }
        if (v is ImageView) {
            return 239
        }

        return 39
    }

    /**
     * Null or empty keys return an empty string, so the !! below cannot fail; otherwise the result
     * is the JVM system property, or null if it is unset.
     */
    fun getSystemProperty(str: String?): String? {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        return System.getProperty(str!!)
    }

    /**
     * Back does not call the superclass: it sets the notify type to -1, hands off to
     * FkllashLightActivity.startBy and then starts an interstitial ad.
     */
    override fun onBackPressed() {
        SettingsStore.setLightNotifyType(this, -1)
        FkllashLightActivity.startBy(this, true, "a", "a")
        InterstitialAds.start()
    }
}
