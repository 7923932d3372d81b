@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * A text size as the packed long of Compose's TextUnit (bits 32 to 39 the unit, 1 for sp).
 * fontSize reads a style's size packed this way; toPx turns a packed size into pixels.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

class nr3(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun fontSize(style: TextStyle): Long = style.fontSize.packedValue

        @JvmStatic
        fun toPx(density: Density, packed: Long): Float = with(density) { TextUnit(packed).toPx() }
    }
}
