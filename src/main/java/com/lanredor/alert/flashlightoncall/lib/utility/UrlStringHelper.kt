/*
 * Stateless text helpers for counting substring matches, replacing URL symbols with named
 * placeholders, and checking an address against an allowed character set after trimming.
 */
package com.lanredor.alert.flashlightoncall.lib.utility

import java.util.regex.Pattern

class UrlStringHelper {

    fun countOccurrences(str: String, subStr: String): Int {
        if (str.length == 0) {
            return 0
        }
        if (subStr.length == 0) {
            return 0
        }
        var n = 0
        var idx = 0
        while (true) {
            idx = str.indexOf(subStr, idx)
            if (idx == -1) {
                break
            }
            // Advancing by the match length after each count gives non-overlapping hits, so "aaaa"
            // with "aa" counts 2, not 3.
            n++
            idx += subStr.length
        }
        return n;
    }

    fun escapeUrlSymbols(url:String):String {
        return url.replace("&", "\${amp}")
            .replace("%2B", "\${plus}")
            .replace("%23", "\${hash}")
    }

    fun isAddressValid(address: String): Boolean {
        try {
            var i = 0
            var len = address.length - 1
            var notSpace = false

            // 去除首尾空格
            while (i <= len) {
                // 根据之前标志位的值提取字符
                val value = address[if (!notSpace) i else len].toInt()
                // A character counts as non-blank when its code is above 32, so tabs and other
                // control characters are trimmed too. i stops at the first such character from the
                // front, then len walks back from the end.
                if (!notSpace) {
                    if (value > 32) {
                        notSpace = true
                    } else {
                        i++
                    }
                } else {
                    if (value > 32) {
                        break
                    }
                    len--
                }
            }
            val ret = address.subSequence(i, len + 1).toString()
            return if (ret == "") {
                false
            } else {
                // The trim only rejects blank input. The pattern is matched against the untrimmed
                // address, so spaces at either end still pass.
                val regex = Pattern.compile("[a-zA-Z0-9.:/, ]+")
                val matcher = regex.matcher(address)
                matcher.matches()
            }
        } catch (ex: Exception) {
        }
        return false
    }
}
