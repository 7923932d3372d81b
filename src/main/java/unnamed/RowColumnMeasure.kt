/*
 * The measuring pass of a row policy (RowColumnPolicy): children without weight are measured first,
 * each with what the main axis has left after the gaps; the weighted ones then share the rest in
 * proportion to their weights (filling their share unless their parent data says otherwise). The row
 * is as long as its children and gaps (at least the minimum, at most the maximum) and as tall as its
 * tallest child; the arrangement gives the positions and arrangeChildren places them.
 * prioritized gives a child's constraints that fit the width first.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.roundToInt

object RowColumnMeasure {
    @JvmStatic
    fun measureRow(
        policy: RowColumnPolicy, mainMin: Int, mainMax: Int, crossMin: Int, crossMax: Int, spacing: Int, scope: LayoutScope,
        measurables: List<*>, placeables: Array<Placeable?>, start: Int, end: Int, crossAxisOffset: IntArray?, currentLineIndex: Int,
    ): MeasureResult {
        val count = end - start
        val gaps = spacing.toLong() * max(count - 1, 0)
        var used = 0L
        var totalWeight = 0f
        var cross = 0
        for (i in start until end) {
            val child = measurables[i] as Measurable
            val weight = Icons.weightOf(Icons.getParentData(child))
            if (weight > 0f) {
                totalWeight += weight
                continue
            }
            val remaining = if (mainMax == Constraints.Infinity) Constraints.Infinity else (mainMax - used - gaps).coerceAtLeast(0).toInt()
            val placeable = child.measure(Constraints(policy.createConstraints(0, remaining, crossMax, false)))
            placeables[i - start] = placeable
            used += policy.getWidth(placeable)
            cross = max(cross, policy.getHeight(placeable))
        }
        if (totalWeight > 0f) {
            val target = if (mainMax != Constraints.Infinity) mainMax else mainMin
            val leftover = (target - used - gaps).coerceAtLeast(0)
            for (i in start until end) {
                val child = measurables[i] as Measurable
                val weight = Icons.weightOf(Icons.getParentData(child))
                if (weight <= 0f) continue
                val size = (leftover * weight / totalWeight).roundToInt()
                val fill = Icons.fillOf(Icons.getParentData(child))
                val placeable = child.measure(Constraints(policy.createConstraints(if (fill) size else 0, size, crossMax, true)))
                placeables[i - start] = placeable
                used += policy.getWidth(placeable)
                cross = max(cross, policy.getHeight(placeable))
            }
        }
        val mainSize = (used + gaps).coerceIn(mainMin.toLong(), max(mainMax, mainMin).toLong()).toInt()
        val crossSize = if (crossMax == Constraints.Infinity) max(cross, crossMin) else cross.coerceIn(crossMin, max(crossMax, crossMin))
        val sizes = IntArray(count) { policy.getWidth(placeables[it]!!) }
        val positions = IntArray(count)
        policy.placeHorizontally(mainSize, sizes, positions, scope)
        return policy.arrangeChildren(placeables.requireNoNulls(), scope, positions, mainSize, crossSize, crossAxisOffset, currentLineIndex, start, end)
    }

    @JvmStatic
    @JvmName("prioritized")
    fun prioritized(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)
}
