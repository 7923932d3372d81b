/*
 * Packed-colour helpers: defaultColor is the unspecified colour (16), which leaves a slot at its
 * default; withAlpha is a colour with another alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField
    val defaultColor: Long = 16L

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
