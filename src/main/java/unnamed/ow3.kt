/*
 * Borders under the code's name ow3: k(m, width, color, shape) draws a border width dp wide in the
 * packed colour along the shape.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ow3 {
    @JvmStatic
    fun k(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}
