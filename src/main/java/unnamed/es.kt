/*
 * Drawing modifiers under the code's name es: M(m, color, shape) paints the packed colour behind
 * the content in the shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object es {
    @JvmStatic
    fun M(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
