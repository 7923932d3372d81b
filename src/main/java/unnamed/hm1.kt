/*
 * Clipping under the code's name hm1: x(m, shape) clips the content to the shape.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object hm1 {
    @JvmStatic
    fun x(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
