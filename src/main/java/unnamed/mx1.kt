/*
 * The measure policy of a text node with links and no inline content: the node takes the largest
 * size its constraints allow, and each link child is measured and placed over its text
 * (ChatUiUtils.measureLinkBounds) while the links are to be measured.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

class mx1(private val shouldMeasureLinks: n61) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeLinks(ChatUiUtils.measureLinkBounds(measurables, shouldMeasureLinks))
        }

    companion object {
        internal fun Placeable.PlacementScope.placeLinks(links: List<*>?) {
            links?.forEach {
                val pair = it as yj2<*, *>
                @Suppress("UNCHECKED_CAST")
                val offset = (pair.f as (() -> IntOffset)?)?.invoke() ?: IntOffset.Zero
                (pair.e as Placeable).place(offset)
            }
        }
    }
}
