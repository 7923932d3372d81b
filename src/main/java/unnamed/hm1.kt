/*
 * Clipping under the code's name hm1: x(m, shape) clips the content to the shape; D is the paper-clip icon (attach).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object hm1 {
    @JvmStatic
    fun x(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The paper clip (attach). */
    @JvmStatic
    fun D(): androidx.compose.ui.graphics.vector.ImageVector = PathIcons.get(
        "Filled.AttachFile",
        "M16.5,6v11.5c0,2.21 -1.79,4 -4,4s-4,-1.79 -4,-4V5c0,-1.38 1.12,-2.5 2.5,-2.5s2.5,1.12 2.5,2.5v10.5c0,0.55 -0.45,1 " +
            "-1,1s-1,-0.45 -1,-1V6H10v9.5c0,1.38 1.12,2.5 2.5,2.5s2.5,-1.12 2.5,-2.5V5c0,-2.21 -1.79,-4 -4,-4S7,2.79 7,5v12.5c0," +
            "3.04 2.46,5.5 5.5,5.5s5.5,-2.46 5.5,-5.5V6h-1.5z",
    )
}
