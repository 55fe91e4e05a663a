package com.lanredor.alert.flashlightoncall.base

import android.app.Activity
import android.app.Application

// Sets density for a 360dp-wide screen; densityDpi is derived from the original density.
fun adaptDensity(activity: Activity, application: Application) {
    val displayMetrics = application.getResources().getDisplayMetrics()
    val scale = displayMetrics.density
    // Example: 1080 px wide gives density 3.0, while densityDpi stays 160 × the old density, so
    // the two can disagree.
    val fixRatio = displayMetrics.widthPixels / 360.0f
    val densityDpi = (scale * 160.0f).toInt()
    displayMetrics.density = fixRatio
    displayMetrics.densityDpi = densityDpi
    val displayMetrics2 = activity.getResources().getDisplayMetrics()
    displayMetrics2.density = fixRatio
    displayMetrics2.densityDpi = densityDpi
}
