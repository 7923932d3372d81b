/*
 * A solid-colour brush from a packed colour, as the icon code fills its paths.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    @JvmField
    val brush: Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
