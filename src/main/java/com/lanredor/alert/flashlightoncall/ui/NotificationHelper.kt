/*
 * Builds and posts the app's battery notifications. The ongoing notification renders
 * BatteryStatusManager.powerInfo into a custom RemoteViews layout. It picks a dark or light layout
 * from the theme stored in SettingsStore or, when none is stored, from the text color of a
 * throwaway system notification. Threshold alerts start in getAlertType, which maps the current
 * level and charging flag to a BatteryStatus. notifyBatteryAlert then either posts a
 * high-importance notification with HTML text or opens PowerShowActivity, depending on the
 * AdConfig flag and overlay permission.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.base.PowerShowActivity
import com.lanredor.alert.flashlightoncall.bean.BatteryStatus
import com.lanredor.alert.flashlightoncall.cache.AppScanner
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig
import java.util.LinkedList

object NotificationHelper {
    /**
     * Channel ids are also used as channel names; ONGOING_CHANNEL_ID is shared by the ongoing
     * notification and the color probe in getNotificationTextColor.
     */
    private const val ONGOING_CHANNEL_ID = "Flash"
    private const val ALERT_CHANNEL_ID = "Reminder"
    /**
     * These are fixed notification ids, so posting again with the same id replaces the earlier
     * notification instead of adding one.
     */
    private const val ONGOING_ID = 1
    private const val NOTIFY_ID = 3

    /**
     * level is the stored form; themeModeOf maps 1 and 2 back and anything else to Unkonwn.
     */
    enum class ThemeMode(val level: Int) {
        Light(1),
        Dark(2),
        Unkonwn(3);
    }

    /**
     * Breadth-first walk of the view tree. Returns the color of the last TextView whose color is
     * not opaque white, or 0 if there is none.
     */
    private fun findTextColor(root: ViewGroup): Int {
        // Child ViewGroups are appended to the tail while the head is scanned, which gives the
        // level-by-level order; each later match overwrites color.
        val viewList = LinkedList<ViewGroup>()
        viewList.add(root)
        var color = 0
        while (viewList.size > 0) {
            val viewRoot = viewList.first()
            for (i in 0 until viewRoot.childCount) {
                if (viewRoot.getChildAt(i) is ViewGroup) {
                    viewList.add(viewRoot.getChildAt(i) as ViewGroup)
                } else if (viewRoot.getChildAt(i) is TextView) {
                    if ((viewRoot.getChildAt(i) as TextView).currentTextColor != Color.WHITE) {
                        color = (viewRoot.getChildAt(i) as TextView).currentTextColor
                    }
                }
            }
            // remove(viewRoot) drops the first matching element, which is the head just scanned.
            viewList.remove(viewRoot)
        }
        return color
    }

    // Uses the saved theme, or detects it from the system notification text color and saves it
    private fun resolveDarkMode(): Boolean {
        // The result is written back on every call, so the color probe runs only while the stored
        // mode is Unkonwn.
        val savedMode = SettingsStore.getNotifyTheme()
        val isDark = if (savedMode == ThemeMode.Unkonwn) {
            isDarkBackground
        } else {
            savedMode == ThemeMode.Dark
        }
        SettingsStore.setNotifyTheme(if (isDark) ThemeMode.Dark else ThemeMode.Light)
        return isDark
    }

    val isDarkBackground: Boolean
        get() {
            val application = MyApp.instance
            // A text color far from black is taken to mean a dark notification background.
            return !NotificationHelper.isColorSimilar(Color.BLACK, NotificationHelper.getNotificationTextColor(application))
        }

    /**
     * True when AdConfig's out-dialog flag is off; notifyBatteryAlert then posts a notification
     * instead of opening PowerShowActivity.
     */
    private val isOutDialogOff: Boolean
        get() = !AdConfig.getInstance(AppInitializer.getApplication()).isOutDialogActive

    /**
     * This matches exact levels, so an alert fires only when progress lands on 15, 40 or 85, or
     * reaches 100 or more; a jump from 16 to 14 yields none. Example: 40 while unplugged gives
     * Battery_to_charge, 40 while charging gives null, and 85 needs charging. Checks run in order
     * and the first match wins; Battery_charging is never returned here.
     */
    fun getAlertType(powerInfo: PowerInfo): BatteryStatus? {
        val progress = powerInfo.progress
        if (progress == 15 && BatteryStatus.Battery_low.isEnabled && !BatteryStatusManager.isCharging) {
            return BatteryStatus.Battery_low
        }
        if (progress == 40 && BatteryStatus.Battery_to_charge.isEnabled && !BatteryStatusManager.isCharging) {
            return BatteryStatus.Battery_to_charge
        }
        if (progress == 85 && BatteryStatus.Battery_overcharge.isEnabled && BatteryStatusManager.isCharging) {
            return BatteryStatus.Battery_overcharge
        }
        if (progress >= 100 && BatteryStatus.Battery_full.isEnabled && BatteryStatusManager.isCharging) {
            return BatteryStatus.Battery_full
        }

        return null
    }

    fun themeModeOf(level: Int): ThemeMode {
        if (level == 1) {
            return ThemeMode.Light
        }
        if (level == 2) {
            return ThemeMode.Dark
        }
        return ThemeMode.Unkonwn
    }

    /**
     * Builds a notification that is never posted, only to find the system's default content
     * layout. It inflates that layout and returns the color of android.R.id.title, or the result
     * of findTextColor when the layout has no title view.
     */
    fun getNotificationTextColor(context: Context): Int {
        var color = 0
        val builder = NotificationCompat.Builder(context)
                .setVibrate(longArrayOf(0L))
                .setSound(null)
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android O and later the builder needs a channel; this creates ONGOING_CHANNEL_ID with
        // default importance, while the ongoing notification paths create the same id with
        // IMPORTANCE_LOW.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ONGOING_CHANNEL_ID, ONGOING_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0L)
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
            builder.setChannelId(ONGOING_CHANNEL_ID)
        }

        val notification = builder.build()
        val remoteViews = notification.contentView
        var layoutId = 0
        // When the compat builder leaves contentView null, Android N and later rebuild the
        // standard content view through recoverBuilder. Older versions return black, which
        // isDarkBackground reads as a light background.
        if (remoteViews != null) {
            layoutId = remoteViews.layoutId
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return Color.BLACK
            }
            val builder1 = Notification.Builder.recoverBuilder(context, notification)
            layoutId = builder1.createContentView().layoutId
        }
        // With a null parent the layout is inflated detached, only to read its text colors.
        val viewRoot = LayoutInflater.from(context).inflate(layoutId, null, false) as ViewGroup
        if (viewRoot.findViewById<View>(android.R.id.title) != null) {
            color = (viewRoot.findViewById<View>(android.R.id.title) as TextView).currentTextColor
        } else {
            color = NotificationHelper.findTextColor(viewRoot)
        }
        return color
    }

    /**
     * Builds the same notification as buildOngoingNotification and posts it under ONGOING_ID,
     * replacing the current one. BatteryStatusManager calls it after each progress, charging or
     * overlay change.
     */
    fun updateOngoingNotification(context: Context) {
        val info = BatteryStatusManager.powerInfo
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Zero vibration and no sound keep the frequent refreshes quiet; on O and later the
        // low-importance channel below carries the same settings.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.noti_id))
                .setVibrate(longArrayOf(0L))
                .setSound(null)
        val view: RemoteViews
        if (NotificationHelper.resolveDarkMode()) {
            view = RemoteViews(context.getPackageName(), R.layout.show_noti_remoteviews3)
        } else {
            view = RemoteViews(context.getPackageName(), R.layout.show_noti_remoteviews4)
        }
        NotificationHelper.updateRemoteViews(view, info)
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        // Click actions on the views are bound through NotifyViewBinder.
        NotifyViewBinder.bindClickActions(view, context)
        builder.setCustomContentView(view)
        builder.setSmallIcon(R.drawable.ic_launcher)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ONGOING_CHANNEL_ID, ONGOING_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0L)
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
            builder.setChannelId(ONGOING_CHANNEL_ID)
        }
        // Ongoing and not auto-cancelled, so the user cannot swipe it away and tapping it does not
        // remove it.
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        val notification = builder.build()
        // A failure to post is swallowed, so BatteryStatusManager's broadcast after this call
        // still runs.
        try {
            manager.notify(ONGOING_ID, notification)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Forces both colors opaque, then compares their RGB parts by Euclidean distance against 180.
     * Example: white (255,255,255) is about 441.7 from black, so not similar, and isDarkBackground
     * is true; gray (100,100,100) is about 173.2 from black, so similar.
     */
    private fun isColorSimilar(color1: Int, color2: Int): Boolean {
        var argb = color1 or -0x1000000 // Fix color alpha == 0
        val pred = (argb shr 16) and 0xff
        val pgreen = (argb shr 8) and 0xff
        val pblue = argb and 0xff
        argb = color2 or -0x1000000 // Fix color alpha == 0
        val qred = (argb shr 16) and 0xff
        val qgreen = (argb shr 8) and 0xff
        val qblue = argb and 0xff
        val distance = Math.sqrt((pred - qred).toDouble() * (pred - qred) + (pgreen - qgreen) * (pgreen - qgreen) + (pblue - qblue).toDouble() * (pblue - qblue))
        return distance < 180
    }

    /**
     * Only one of the two progress bars is visible: the red one at 15% or below and the green one
     * above, matching getProgressColor. Example: 15 shows red text and a red bar, 16 shows green.
     */
    private fun updateRemoteViews(view: RemoteViews, info: PowerInfo) {
        view.setTextColor(R.id.my_primary_textview, NotificationHelper.getProgressColor(info.progress))
        view.setTextViewText(R.id.my_primary_textview, "" + info.progress + "%")
        view.setProgressBar(R.id.my_progress_red, 100, info.progress, false)
        view.setProgressBar(R.id.my_progress_green, 100, info.progress, false)
        if (info.progress <= 15) {
            view.setViewVisibility(R.id.my_progress_red, View.VISIBLE)
            view.setViewVisibility(R.id.my_progress_green, View.GONE)
        } else {
            view.setViewVisibility(R.id.my_progress_red, View.GONE)
            view.setViewVisibility(R.id.my_progress_green, View.VISIBLE)
        }
        // The image shows only while charging and below 100%; it is hidden when charging at 100%
        // or more and whenever unplugged.
        if (BatteryStatusManager.isBatteryConnected && info.progress >= 100) {
            view.setViewVisibility(R.id.image, View.GONE)
        } else if (BatteryStatusManager.isBatteryConnected) {
            view.setViewVisibility(R.id.image, View.VISIBLE)
        } else {
            view.setViewVisibility(R.id.image, View.GONE)
        }
    }

    private fun getProgressColor(progress: Int): Int {
        if (progress <= 15) {
            return Color.parseColor("#FF4D4D")
        }
        return Color.parseColor("#00B31D")
    }

    /**
     * Sends a PendingIntent at once instead of calling startActivity. send() can throw
     * PendingIntent.CanceledException, which notifyBatteryAlert catches in order to try
     * startActivityFallback. CLEAR_TASK with NEW_TASK clears any task the activity would join
     * before starting it.
     */
    private fun launchPendingActivity(context: Application, type: BatteryStatus) {
        val intent = Intent()
        intent.setClass(context, PowerShowActivity::class.java)
        intent.putExtra("type", type)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT).send()
    }

    private fun startActivityFallback(context: Application, type: BatteryStatus) {
        try {
            val intent = Intent(context, PowerShowActivity::class.java)
            intent.putExtra("type", type)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Returns HTML with font tags, which applyCustomViews renders through Html.fromHtml. The
     * charging text includes the estimated time to full; at 50% that is chargeFullUseMs =
     * 3,600,000 ms, formatted by PowerInfo.formatDuration. msg!! throws if type matches no branch.
     */
    private fun buildMessage(info: PowerInfo, type: BatteryStatus): String {
        var msg: String? = null
        when (type) {
            BatteryStatus.Battery_low -> msg = "Power is less than <font color=\"#FF4D4D\">15%</font>, please charge as soon as possible"
            BatteryStatus.Battery_to_charge -> msg = "Power is less than <font color=\"#00B31D\">40%</font>, please charge to protect your battery"
            BatteryStatus.Battery_overcharge -> msg = "Power has been charged <font color=\"#00B31D\">85%</font>, unplug it to avoid overcharge"
            BatteryStatus.Battery_charging -> msg = (
                    "Battery power is <font color=\"#00B31D\">" +
                            info.progress + "%</font>, " +
                            "needs <font color=\"#00B31D\">" +
                            PowerInfo.formatDuration(info.chargeFullUseMs) +
                            "</font> to full charge")
            BatteryStatus.Battery_full -> msg = "Battery is <font color=\"#00B31D\">full</font>, please unplug to protect the battery"
        }
        return msg!!
    }

    /**
     * The same view serves as both the heads-up and the collapsed content, in the dark or light
     * layout chosen by resolveDarkMode.
     */
    private fun applyCustomViews(builder: NotificationCompat.Builder, type: BatteryStatus, context: Context) {
        val info =  BatteryStatusManager.powerInfo
        val view: RemoteViews
        if (resolveDarkMode()) {
            view = RemoteViews(context.getPackageName(), R.layout.noti_noti)
        } else {
            view = RemoteViews(context.getPackageName(), R.layout.noti_noti2)
        }
        view.setTextViewText(R.id.noti_cont, Html.fromHtml(buildMessage(info, type)))
        builder.setCustomHeadsUpContentView(view)
        builder.setCustomContentView(view)
    }

    /**
     * Posts the alert under NOTIFY_ID with maximum priority on the high-importance alert channel,
     * so it can appear as heads-up, and auto-cancels it on tap.
     */
    private fun showNotification(context: Context, type: BatteryStatus) {
        val nfManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, context.getString(R.string.noti_id))
        builder.setPriority(Notification.PRIORITY_MAX)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setOngoing(false)
        builder.setAutoCancel(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ALERT_CHANNEL_ID, ALERT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            nfManager.createNotificationChannel(channel)
            builder.setChannelId(ALERT_CHANNEL_ID)
        }

        // Tapping opens ActivityBatteryInfo with where=noti. FLAG_CANCEL_CURRENT replaces any
        // earlier PendingIntent with request code 18, so its old extras are not reused.
        val intent = Intent().setClass(MyApp.instance, ActivityBatteryInfo::class.java)
        intent.putExtra("where", "noti")
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(MyApp.instance,
                18, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        // The earlier alert is removed first; failures here and when posting are ignored.
        try {
            nfManager.cancel(NOTIFY_ID)
        } catch (ignored: Exception) {
        }

        applyCustomViews(builder, type, context)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        // Public visibility shows the full alert text on the lock screen.
        notification.visibility = Notification.VISIBILITY_PUBLIC
        try {
            nfManager.notify(NOTIFY_ID, notification)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Removes only the alert notification; the ongoing one under ONGOING_ID stays.
     */
    fun cancelNotification(context: Context) {
        try {
            val nfManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nfManager.cancel(NOTIFY_ID)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Posts a notification when isOutDialogOff is true or overlays are not allowed. Otherwise
     * it opens PowerShowActivity, falling back to a direct start if sending the PendingIntent
     * throws.
     */
    fun notifyBatteryAlert(type: BatteryStatus) {
        val context = MyApp.instance
        if (NotificationHelper.isOutDialogOff) {
            showNotification(context, type)
            return
        }
        if (!AppScanner.isOverlayAllowed(MyApp.instance)) {
            showNotification(context, type)
            return
        }
        // Exceptions from building or sending the PendingIntent lead to a direct startActivity,
        // whose own failures are ignored.
        try {
            launchPendingActivity(context, type)
        } catch (ignored: Exception) {
            startActivityFallback(context, type)
        }

    }

    /**
     * Returns the ongoing notification without posting it, built step for step as
     * updateOngoingNotification builds it. It also creates the low-importance channel on O and
     * later, so the notification has a channel to be posted to.
     */
    fun buildOngoingNotification(context: Context): Notification {
        val info =  BatteryStatusManager.powerInfo
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, context.getString(R.string.noti_id))
                .setVibrate(longArrayOf(0L))
                .setSound(null)
        val view: RemoteViews
        if (resolveDarkMode()) {
            view = RemoteViews(context.getPackageName(), R.layout.show_noti_remoteviews3)
        } else {
            view = RemoteViews(context.getPackageName(), R.layout.show_noti_remoteviews4)
        }
        updateRemoteViews(view, info)
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        NotifyViewBinder.bindClickActions(view, context)
        builder.setCustomContentView(view)
        builder.setSmallIcon(R.drawable.ic_launcher)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ONGOING_CHANNEL_ID, ONGOING_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0L)
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
            builder.setChannelId(ONGOING_CHANNEL_ID)
        }
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        return builder.build()
    }
}
