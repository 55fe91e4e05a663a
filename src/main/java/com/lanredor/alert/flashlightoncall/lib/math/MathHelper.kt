package com.lanredor.alert.flashlightoncall.lib.math

class MathHelper {
    /**
     * Returns the position of value between a and b as a fraction of the distance from a to b.
     */
    fun inverseLerp(a: Float, b: Float, value: Float): Float {
        // Example: a=2, b=6, value=3 gives 0.25.
        return (value - a) / (b - a)
    }
}
