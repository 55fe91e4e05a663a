/*
 * Holds an app's package name, icon and display label together.
 */
package com.lanredor.alert.flashlightoncall.bean

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class AppInfo(
    val pkg: String,
    val icon: Drawable,
    val name: String,
)
