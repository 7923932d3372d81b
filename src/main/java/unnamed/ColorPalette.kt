/*
 * Fixed colours of the icon code: fillBrush, the black that icon paths are filled with (icons are
 * tinted when drawn).
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorPalette {
    @JvmField
    val fillBrush: Long = Color.Black.value.toLong()
}
