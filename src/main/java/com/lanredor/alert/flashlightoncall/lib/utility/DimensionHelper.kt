/*
 * Reads a dimension resource as whole pixels and returns 64 when the lookup throws, such as for an
 * unknown resource id.
 */
package com.lanredor.alert.flashlightoncall.lib.utility

import android.content.Context

class DimensionHelper {

    fun getDimensionSafely(context: Context, resId: Int): Int {
        var ret = 64
        try {
            ret = context.getResources().getDimensionPixelSize(resId)
        } catch (ex: Exception) {
        }
        return ret
    }


}
