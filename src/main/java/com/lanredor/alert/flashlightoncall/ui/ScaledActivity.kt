/*
 * Activity base that, on creation, rescales display density so that the screen width equals 360
 * dp, in both this activity's and the application's metrics. It then reports the application's
 * pixel width and height to overridable hooks.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics

open class ScaledActivity : Activity() {

    /**
     * Stays 0 until onCreate runs applyDensity.
     */
    open var density: Float = 0.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDensity()
    }

    // Scales the density so that the screen width is 360dp
    private fun applyDensity() {
        val displayMetrics = resources.displayMetrics
        // Example: a 1080 px wide screen gives density 3.0 and densityDpi 480. Subclasses inflate
        // after super.onCreate, so their layouts use these values.
        density = displayMetrics.widthPixels / 360f
        val dpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        displayMetrics.density = density
        displayMetrics.densityDpi = dpi
        val application = application
        val appDisplayMetrics = application.resources.displayMetrics
        appDisplayMetrics.density = density
        appDisplayMetrics.densityDpi = dpi
        onScreenWidthChanged(appDisplayMetrics.widthPixels)
        onScreenHeightChanged(appDisplayMetrics.heightPixels)
    }

    open fun onScreenWidthChanged(width: Int) {}

    open fun onScreenHeightChanged(height: Int) {}


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
