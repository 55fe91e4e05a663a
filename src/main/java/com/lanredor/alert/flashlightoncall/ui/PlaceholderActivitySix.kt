package com.lanredor.alert.flashlightoncall.ui

import android.app.Activity
import android.os.Bundle

class PlaceholderActivitySix: Activity() {

    /**
     * Shows one fixed layout and holds no state of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131427450)
    }
}
