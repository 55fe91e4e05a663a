/*
 * Holds the rate-prompt throttle, the feedback e-mail and the store-listing launch. Prompt state
 * lives in RateStore. recordRatePromptIfDue asks shouldPromptRate, and only when that passes does
 * it stamp lastPromptTime and raise promptCount. Callers should therefore show their prompt only
 * on a true result. rateApp sets isRated, which blocks every later prompt. Both e-mail methods run
 * the same lookup of activities that answer a mailto: SENDTO intent.
 */
package com.lanredor.alert.flashlightoncall.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer
import java.util.Locale
import java.util.Stack

object RateHelper {

    /**
     * With the check promptCount < 3, prompts are recorded at counts 0, 1 and 2, so at most three.
     */
    private val MAX_PROMPTS: Int = 3
    private val INTERVAL_HOURS: Int = 14
    /**
     * All four conditions must hold. Example: 14 hours is 14 × 3,600,000 = 50,400,000 ms, so a
     * prompt recorded at 09:00 blocks another until 23:00. Math.abs also counts a clock moved back
     * 14 hours or more as elapsed.
     */
    private fun shouldPromptRate(context: Context): Boolean {
        val rateStore = RateStore.get(context)
        return RateHelper.isNetworkAvailable(context) && !rateStore.isRated && Math.abs(
            System.currentTimeMillis() - rateStore.lastPromptTime
        ) >= RateHelper.INTERVAL_HOURS * DateUtils.HOUR_IN_MILLIS && rateStore.promptCount < RateHelper.MAX_PROMPTS
    }

    /**
     * True when at least one installed activity resolves a mailto: SENDTO for toEmail; the intents
     * built in the loop are only counted.
     */
    fun hasEmailClient(toEmail: String, feedback: String): Boolean {
        val emailIntents = Stack<Intent?>()
        val application = AppInitializer.getApplication()
        val emailIntent =
            Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", toEmail, null))
        val emailResolveInfoList = application.getPackageManager().queryIntentActivities(
            emailIntent,
            0
        )
        for (emailResolveInfo in emailResolveInfoList) {
            val intent = Intent()
            intent.setPackage(emailResolveInfo.activityInfo.packageName)
            emailIntents.add(intent)
        }
        return !emailIntents.isEmpty()
    }

    fun canHandleIntent(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits the match to activities declaring CATEGORY_DEFAULT, which is
        // what startActivity needs for implicit intents.
        return context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    fun isNetworkAvailable(context: Context): Boolean {
        // activeNetworkInfo is null when no network is active; a connection still being set up
        // counts as available.
        val networkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting()
    }

    fun rateApp(context: Context) {
        // isRated is set before the store is opened, so the app counts as rated even when neither
        // store intent resolves.
        synchronized(this) {
            RateStore.get(context).isRated = true
            openStoreListing(context)
        }
    }

    // Opens a chooser for the first installed mail app with the device info as body.
    fun sendFeedbackEmail(toEmail: String, feedback: String) {
        val emailIntents = Stack<Intent?>()
        val application = AppInitializer.getApplication()
        val emailIntent =
            Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", toEmail, null))
        val emailResolveInfoList = application.getPackageManager().queryIntentActivities(
            emailIntent,
            0
        )
        for (emailResolveInfo in emailResolveInfoList) {
            val intent = Intent()
            intent.setPackage(emailResolveInfo.activityInfo.packageName)
            emailIntents.add(intent)
        }
        if (emailIntents.size > 0) {
            // The order returned by queryIntentActivities decides which app is used, and
            // setPackage limits the chooser to that app.
            val feedbackIntent = emailIntents.removeAt(0) as Intent
            feedbackIntent.setAction("android.intent.action.SENDTO")
            feedbackIntent.setType("plain/text")
            feedbackIntent.setData(Uri.fromParts("mailto", toEmail, null))
            feedbackIntent.putExtra("android.intent.extra.SUBJECT", "Feedback")
            feedbackIntent.putExtra(
                "android.intent.extra.TEXT",
                RateHelper.buildDeviceInfo()
            )
            // NEW_TASK is needed because the chooser is started from the application context, not
            // from an Activity.
            feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val chooseIntent = Intent.createChooser(feedbackIntent, "Send email")
            chooseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(chooseIntent)
        }
    }

    fun recordRatePromptIfDue(activity: Activity): Boolean {
        val rateStore: RateStore
        // Returns false without touching RateStore, so a refused check does not use up a prompt.
        if (!RateHelper.shouldPromptRate(activity)) {
            return false
        }
        rateStore = RateStore.get(activity)
        rateStore.lastPromptTime = System.currentTimeMillis()
        rateStore.incrementPromptCount()
        return true
    }

    private fun buildDeviceInfo(): String {
        // Five leading newlines separate the device block from the top of the body. The app
        // version is a fixed string, not read from the package.
        val info = "\n\n\n\n\n=====Device info=====\nPhone: ${Build.MANUFACTURER} ${Build.MODEL}\nAndroid version: ${Build.VERSION.SDK_INT}\n" +
                "App version: 8.4.0" + "\nLanguage: ${Locale.getDefault().language}"
        return info
    }

    /**
     * Tries the market: scheme first and the web listing second; if neither resolves, nothing is
     * started.
     */
    private fun openStoreListing(context: Context) {
        var marketIntent: Intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("market://details?id=${context.packageName}")
        }
        if (RateHelper.canHandleIntent(context, marketIntent)) {
            context.startActivity(marketIntent)
            return
        }
        marketIntent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        }
        if (RateHelper.canHandleIntent(context, marketIntent)) {
            context.startActivity(marketIntent)
        }
    }
}
