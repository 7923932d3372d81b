/*
 * The empty modifier (Modifier.Companion) under the code's name: every modifier chain the code
 * builds from ColorSpec.DEFAULT (EMPTY, empty) starts from nothing, and then(other) gives other.
 */
package unnamed

import androidx.compose.ui.Modifier

class ColorSpec private constructor() : Modifier by Modifier {
    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val DEFAULT = ColorSpec()

        @JvmField
        val EMPTY = DEFAULT

        @JvmField
        val empty = DEFAULT
    }
}
