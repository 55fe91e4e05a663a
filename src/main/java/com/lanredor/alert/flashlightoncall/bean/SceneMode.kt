/*
 * Lists the ringer scene modes.
 */
package com.lanredor.alert.flashlightoncall.bean

import androidx.annotation.Keep

@Keep
enum class SceneMode(val value: Int) {
    Ring(0),
    Vibrate(1),
    Silent(2),
    None(3);

    companion object SceneModeHelper {
        fun getAllModes(): List<SceneMode> {
            return SceneMode.values().toList()
        }

        /**
         * Indexes by declaration order, not by value; an index outside 0..3 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fromOrdinal(i: Int): SceneMode {
            return SceneMode.values()[i]
        }
    }
}
