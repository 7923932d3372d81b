/*
 * Borders under the code's name ow3: k(m, width, color, shape) draws a border width dp wide in the
 * packed colour along the shape. z is the pencil icon (new conversation); s keeps the at-sign icon once built.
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

    /** The pencil (a new conversation). */
    @JvmStatic
    fun z(): androidx.compose.ui.graphics.vector.ImageVector = PathIcons.get(
        "Filled.Edit",
        "M3,17.25V21h3.75L17.81,9.94l-3.75,-3.75L3,17.25zM20.71,7.04c0.39,-0.39 0.39,-1.02 0,-1.41l-2.34,-2.34c-0.39,-0.39 " +
            "-1.02,-0.39 -1.41,0l-1.83,1.83 3.75,3.75 1.83,-1.83z",
    )

    /** The at sign, built by its first user and kept here. */
    @JvmField
    var s: androidx.compose.ui.graphics.vector.ImageVector? = null
}
