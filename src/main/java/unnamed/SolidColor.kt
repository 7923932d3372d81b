/*
 * A solid-colour brush from a packed colour, as the icon code fills its paths; color keeps the
 * packed value (16 is the unspecified colour).
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class SolidColor(@JvmField val color: Long) {
    @JvmField
    val brush: Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
