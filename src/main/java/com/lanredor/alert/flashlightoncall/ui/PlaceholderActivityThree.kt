/*
 * Activity that only shows the activity_flashlight layout. It has no other behaviour or state.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.app.Activity
import android.os.Bundle
import com.lanredor.alert.flashlightoncall.R

class PlaceholderActivityThree: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashlight)
    }
}
