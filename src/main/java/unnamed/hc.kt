@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The measure policy of a text node with inline content: the node takes the largest size its
 * constraints allow; each inline child is measured within its placeholder's rectangle and placed
 * at its corner, and the link children as mx1 places them.
 */
package unnamed

import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import unnamed.mx1.Companion.placeLinks
import kotlin.math.floor
import kotlin.math.roundToInt

class hc(private val kind: Int, private val shouldMeasureLinks: n61, private val placements: n61) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val (links, inline) = measurables.partition { it.parentData is TextRangeLayoutModifier }
        val rects = placements.a() as List<*>?
        val placed = rects?.mapIndexedNotNull { index, rect ->
            (rect as Rect?)?.let {
                inline[index].measure(Constraints(maxWidth = floor(it.width).toInt(), maxHeight = floor(it.height).toInt())) to
                    IntOffset(it.left.roundToInt(), it.top.roundToInt())
            }
        }
        val linkPlaceables = ChatUiUtils.measureLinkBounds(links, shouldMeasureLinks)
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placed?.forEach { (placeable, position) -> placeable.place(position) }
            placeLinks(linkPlaceables)
        }
    }
}
