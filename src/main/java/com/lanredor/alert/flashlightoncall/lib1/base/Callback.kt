/*
 * Single-method listener that is told when some operation finishes.
 */
package com.lanredor.alert.flashlightoncall.lib1.base

interface Callback {
    fun onComplete()
}
