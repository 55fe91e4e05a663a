/*
 * Styles an activity window's status and navigation bars for a light or dark theme. applyTheme
 * picks a mode. Both modes make the status bar transparent, let the layout extend under it and
 * paint the navigation bar black; they differ only in the status-bar flags.
 */
package com.lanredor.alert.flashlightoncall.cache

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

object SystemBarTinter {
    private fun applyLightMode(activity: Activity) {
        makeStatusBarTransparent(activity)
        setSystemUiFlags(activity, false)
        setNavigationBarColor(activity, Color.BLACK)
    }

    private fun applyDarkMode(activity: Activity) {
        makeStatusBarTransparent(activity)
        setSystemUiFlags(activity, true)
        setNavigationBarColor(activity, Color.BLACK)
    }

    /**
     * Window bar colours exist only from Android 5, so older versions skip the call.
     */
    private fun setStatusBarColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.statusBarColor = color
        }
    }

    private fun makeStatusBarTransparent(activity: Activity) {
        // 设置状态栏颜色为透明
        setStatusBarColor(activity, Color.parseColor("#00000000")) // 完全透明
    }

    /**
     * Assigns the decor view's whole systemUiVisibility value instead of adding to it, so flags
     * set earlier are replaced on each call.
     */
    private fun setSystemUiFlags(activity: Activity, isDarkMode: Boolean) {
        if (!isDarkMode) {
            // 默认模式：深色状态栏文字，布局延伸到状态栏下
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            // 深色模式：浅色状态栏文字，布局延伸到状态栏下
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Public so callers can set any colour; both theme modes pass black.
     */
    fun setNavigationBarColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.navigationBarColor = color
        }
    }

    fun applyTheme(activity: Activity, isDarkMode: Boolean) {
        if (isDarkMode) {
            applyDarkMode(activity)
        } else {
            applyLightMode(activity)
        }
    }
}
