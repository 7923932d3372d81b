/*
 * The code's Icon call: og1.a(imageVector, contentDescription, modifier, tint, composer, changed,
 * defaults) draws a vector icon at its own size, tinted with the packed colour (bit 3 of defaults,
 * or an unspecified colour, leaves it untinted), with the description as its semantics.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector

object og1 {
    @JvmStatic
    @Composable
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = BasicTextAdapter.UNSPECIFIED_COLOR) {
        val color = Color(tint.toULong())
        Image(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null,
        )
    }
}
