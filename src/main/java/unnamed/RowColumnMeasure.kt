/*
 * A row child's constraints when the row prioritizes its width (RowMeasurePolicy.createConstraints):
 * prioritized fits the width bounds first, the height in what the packing leaves.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object RowColumnMeasure {
    @JvmStatic
    @JvmName("prioritized")
    fun prioritized(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)
}
