/*
 * Holds every FkllashLightActivity passed to addActivity; finishAll finishes them in insertion
 * order and empties the list so none is finished twice.
 */
package com.lanredor.alert.flashlightoncall.ui.flash

import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity

object FlashActivityStack {
    private val activities = ArrayList<FkllashLightActivity>()
    fun addActivity(activity: FkllashLightActivity) {
        activities.add(activity)
    }

    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

}
