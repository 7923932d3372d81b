/*
 * A spaced arrangement under the code's name (Arrangement.spacedBy's SpacedAligned): children are
 * placed space dp apart, in reverse order right to left when rtlMirror is set, and when they leave
 * room the alignment lambda (BorderSpec) moves the whole group. It serves rows and columns alike.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.min

class BoxSpec(
    @JvmField val space: Float,
    @JvmField val rtlMirror: Boolean,
    @JvmField val alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = min(occupied, totalSize - size)
            lastSpace = min(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        if (alignment != null && occupied < totalSize) {
            val groupPosition = alignment.invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) {
                outPositions[index] += groupPosition
            }
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun toString() = "BoxSpec($space, $rtlMirror)"
}
