/*
 * Holds file and system helpers: base-name extraction, total memory from /proc/meminfo, directory
 * checks, punctuation removal and clamping. Each function is independent, and most of them turn
 * bad input into an empty, false or zero result instead of throwing.
 */
package com.lanredor.alert.flashlightoncall.lib.display

import android.content.Context
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object FileUtils {
    /**
     * The extension is cut only when the last dot comes after the last separator, so "/a/b.txt"
     * gives "b", "/a.d/b" gives "b" and "/a/" gives "".
     */
    fun extractFileName(filePath: String): String {
        if (TextUtils.isEmpty(filePath)) {
            return filePath
        }
        var start = filePath.lastIndexOf(".")
        val separatorIndex = filePath.lastIndexOf(File.separator)
        return when {
            separatorIndex == -1 -> {
                if (start != -1) filePath.substring(0, start) else filePath
            }
            start == -1 -> {
                filePath.substring(separatorIndex + 1)
            }
            separatorIndex < start -> {
                filePath.substring(separatorIndex + 1, start)
            }
            else -> {
                filePath.substring(separatorIndex + 1)
            }
        }
    }

    fun getTotalMemory(context: Context): Long {
        return try {
            // Only the first line is read. All non-digits are stripped before parsing. Any read or
            // parse failure returns 0L.
            val bufferedReader = BufferedReader(FileReader("/proc/meminfo"), 2048)
            bufferedReader.readLine().let {
                // If the first line lacks "MemTotal:", indexOf gives -1 and substring throws. A
                // line such as "MemTotal: 2048 kB" yields 2048 * 1024 bytes.
                val memSize = it.substring(it.indexOf("MemTotal:"))
                bufferedReader.close()
                // toInt throws past Int range, which also ends in 0L.
                memSize.replace("\\D+".toRegex(), "").toInt() * 1024L
            }
        } catch (e: Exception) {
            0L
        }
    }

    fun directoryExists(directoryPath: String): Boolean {
        if (TextUtils.isEmpty(directoryPath)) {
            return false
        }
        val file = File(directoryPath)
        // A path to a regular file returns false.
        return file.exists() && file.isDirectory
    }

    fun stripPunctuation(str: String): String {
        return if (TextUtils.isEmpty(str)) {
            ""
        } else {
            try {
                // Both punctuation classes are removed, so "a,b!c" becomes "abc".
                str.replace("[\\pP\\p{Punct}]".toRegex(), "")
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * For example, clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0, while NaN fails both
     * comparisons and comes back unchanged.
     */
    fun clamp(value: Double, min: Double, max: Double): Double {
        var result = value
        // If min exceeds max, max wins because it is applied last.
        if (result < min) {
            result = Math.max(result, min)
        }
        if (result > max) {
            result = Math.min(result, max)
        }
        return result
    }
}
