/*
 * Dp values that Java holds as plain floats: equal compares two as Dp does, format prints one
 * as Dp's toString ("4.0.dp", or "Dp.Unspecified").
 */
package unnamed

import androidx.compose.ui.unit.Dp

object Dimensions {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
