/*
 * Callback that receives a single integer each time a tracked value changes.
 */
package com.lanredor.alert.flashlightoncall.ui

interface ValueListener {

    fun onValueChanged(value: Int)
}
