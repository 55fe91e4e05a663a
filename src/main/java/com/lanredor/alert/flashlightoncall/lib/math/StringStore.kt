package com.lanredor.alert.flashlightoncall.lib.math

class StringStore {
    fun indexOfDifference(ss: String, sb: String): Int {
        // Equal strings have no differing character and give -1.
        if (ss == sb)
            return -1

        var index = 0
        // Stops at the first differing character or at the end of the shorter string.
        while (index < ss.length && index < sb.length) {
            if (ss[index] != sb[index])
                break
            index++
        }
        return index
    }
}
