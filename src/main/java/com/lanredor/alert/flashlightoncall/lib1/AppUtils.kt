package com.lanredor.alert.flashlightoncall.lib1

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

class AppUtils {
    fun isTopActivityPackage(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningTasks is deprecated, and on recent Android versions it lists only the caller's
        // own tasks.
        val taskList: List<ActivityManager.RunningTaskInfo>? = am.getRunningTasks(150)
        // A null or empty task list counts as no match.
        if (null == taskList || taskList.size == 0) return false
        return try {
            // Index 0 is the most recently active task.
            packageName == taskList[0].topActivity?.packageName
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An empty string returns true.
     */
    fun isAllLetters(str: String): Boolean {
        val len = str.length
        var isLetters = true
        var i = 0
        while (i < len) {
            if (!Character.isLetter(str[i])) {
                isLetters = false
                break
            }
            i++
        }
        return isLetters
    }

    /**
     * Pads the left side of the string with padChar
     */
    fun padLeft(str: String, padChar: String, length: Int): String {
        return if (length >= 0 && length > str.length) {
            val padded = StringBuilder()
            val padCount = length - str.length
            for (i in 0 until padCount) {
                // The whole of padChar is appended each time, so a multi-character padChar makes
                // the result longer.
                padded.append(padChar)
            }
            padded.append(str).toString()
        } else {
            str
        }
    }

    /**
     * Checks whether every character of the string is whitespace
     * @param str
     * @return boolean
     */
    fun isAllWhitespace(str: String): Boolean {
        // An empty string returns true.
        val len = str.length
        var isWhiteSpace = true
        var i = 0
        while (i < len) {
            if (!Character.isWhitespace(str[i])) {
                isWhiteSpace = false
                break
            }
            i++
        }
        return isWhiteSpace
    }
}
