/*
 * A row's horizontal arrangement as the app's row policy reads it: the Compose arrangement, its gap
 * in dp (getSpacing) and arrange, which fills in each child's position from the sizes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class HorizontalArrangement(@JvmField val arrangement: Arrangement.Horizontal) {
    fun getSpacing(): Float = arrangement.spacing.value

    fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(arrangement) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun equals(other: Any?): Boolean = other is HorizontalArrangement && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()

    override fun toString(): String = arrangement.toString()
}
