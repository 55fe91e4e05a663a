/*
 * Activity that only shows the layout_placeholder_one layout. It has no other behaviour or state.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.app.Activity
import android.os.Bundle
import com.lanredor.alert.flashlightoncall.R

class PlaceholderActivityOne: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_placeholder_one)
    }
}
