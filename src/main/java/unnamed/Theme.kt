/*
 * The progress of a back gesture over a sheet (0 at rest, 1 when the gesture would close it); the
 * sheet shrinks a little as it grows.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf

class Theme {
    @JvmField
    val progress = mutableFloatStateOf(0f)
}
