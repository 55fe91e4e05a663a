/*
 * Two stateless checks: an image MIME-type prefix test, and whether a float's magnitude is within
 * a tolerance.
 */
package com.lanredor.alert.flashlightoncall.lib1.base

import kotlin.math.abs

object MimeUtils {

    fun isImageMimeType(mimeType: String): Boolean {
        return mimeType.startsWith("image/")
    }

    fun isWithinTolerance(x: Float, tolerance: Float): Boolean {
        return abs(x) <= tolerance
    }
}
