/*
 * Groups stateless helpers: a resource id lookup that gives 0 on any failure, a suffix extractor
 * and a counter of non-overlapping substrings.
 */
package com.lanredor.alert.flashlightoncall.lib.math

import android.content.Context
import android.content.Intent

object EventReporter {
    fun getResourceId(context: Context, name: String, type: String): Int {
        var id = 0
        // getIdentifier gives 0 when no resource matches, and an exception also leaves id at 0, so
        // callers see 0 for every failure.
        try { id = context.resources.getIdentifier(name, type, context.packageName) } catch (e: Exception) { }
        return id
    }
    // Returns the text after the last occurrence of separator
    fun getSuffixAfter(str: String, separator: String): String {
        // Example: "a.b.c" with "." gives "c", while "abc." gives "" because the separator ends
        // the string.
        if (str.length == 0) return str; if (separator.length == 0) return ""; val index = str.lastIndexOf(separator); if (index < 0) return ""; return if (index == str.length - separator.length) "" else str.substring(index + separator.length)
    }
    // Counts the non-overlapping occurrences of str in text
    fun countOccurrences(text: String, str: String): Int {
        if (str.isEmpty() || text.isEmpty()) { return 0 }
        var count = 0; var startIndex = 0
        // The search resumes after the whole match, so "aaaa" with "aa" counts 2, not 3.
        while (true) { val index = text.indexOf(str, startIndex); if (index == -1) return count; count++; startIndex = index + str.length }
    }
    fun canHandle(context: Context, intent: Intent?): Boolean {
        return false
    }
}
