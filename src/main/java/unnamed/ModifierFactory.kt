/*
 * Size modifiers under the code's name (sizes in dp as floats): fillWidth, fillHeight and fillSize
 * (FILL_WIDTH is fillWidth) fill the space allowed; height, width and size fix a size; heightIn and
 * widthIn bound one, where bit 1 of defaults leaves the minimum and bit 2 the maximum unbounded.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ModifierFactory {
    @JvmField
    val fillWidth = FillModifier(Modifier.fillMaxWidth())

    @JvmField
    val FILL_WIDTH = fillWidth

    @JvmField
    val fillHeight = FillModifier(Modifier.fillMaxHeight())

    @JvmField
    val fillSize = FillModifier(Modifier.fillMaxSize())

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(bound(min, defaults and 1), bound(max, defaults and 2))

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(bound(min, defaults and 1), bound(max, defaults and 2))

    private fun bound(value: Float, unset: Int): Dp = if (unset != 0) Dp.Unspecified else value.dp
}
