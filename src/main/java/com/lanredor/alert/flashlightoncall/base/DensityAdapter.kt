package com.lanredor.alert.flashlightoncall.base

import android.app.Activity
import android.app.Application

// Sets density for a 360dp-wide screen; densityDpi follows the new density.
fun adaptDensity(activity: Activity, application: Application) {
    val displayMetrics = application.getResources().getDisplayMetrics()
    // Example: 1080 px wide gives density 3.0 and densityDpi 480.
    val fixRatio = displayMetrics.widthPixels / 360.0f
    val densityDpi = (fixRatio * 160.0f).toInt()
    displayMetrics.density = fixRatio
    displayMetrics.densityDpi = densityDpi
    val activityMetrics = activity.getResources().getDisplayMetrics()
    activityMetrics.density = fixRatio
    activityMetrics.densityDpi = densityDpi
}
