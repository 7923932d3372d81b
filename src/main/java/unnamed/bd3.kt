/*
 * Size modifiers under the code's name bd3 (sizes in dp as floats): a fills the width, c the whole
 * size, j(m, s) is size(s), k(m, w, h) size(w, h), e(m, min, max, defaults) heightIn, with bit 2 of
 * defaults leaving max unbounded; n(m, w) is width(w), d(m, h) height(h).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object bd3 {
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
}
