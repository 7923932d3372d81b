/*
 * An arrangement with a fixed space (dp) between children, for rows and columns: children are laid
 * out one after the other (mirrored right to left in an RTL row when rtlMirror is set), and when
 * they take less than the whole size, alignment (the space left over and the layout direction in,
 * the offset out) moves the whole group.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class SpacedArrangement(
    @JvmField val space: Float,
    @JvmField val rtlMirror: Boolean,
    @JvmField val alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp
        get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val gap = space.dp.roundToPx()
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        var occupied = 0
        var lastGap = 0
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = minOf(occupied, totalSize - size)
            lastGap = minOf(gap, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastGap
        }
        occupied -= lastGap
        if (alignment != null && occupied < totalSize) {
            val offset = alignment.invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += offset
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)
}
