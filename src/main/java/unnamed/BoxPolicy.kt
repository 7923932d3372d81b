/*
 * The measure policy of a box: children on top of each other, each placed at alignment; with
 * propagateMinConstraints the box's minimum size is handed to the children.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class BoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) :
    MeasurePolicy by LayoutFactory.box(alignment, propagateMinConstraints)
