/*
 * A control's press feedback (d03.a(bounded, radius, defaults)): a BorderElement, which washes the
 * control with a translucent layer while pressed. Defaults bit 1 makes it bounded, bit 2 leaves the
 * radius unspecified; its colour is unspecified (black).
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object d03 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, defaults: Int): IndicationNodeFactory = BorderElement(
        if (defaults and 2 != 0) Dp.Unspecified.value else radius,
        Color.Unspecified.value.toLong(),
        if (defaults and 1 != 0) true else bounded,
    )
}
