/*
 * The measure policy of a text node without children (da.g): the node takes the largest size its
 * constraints allow and places nothing.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

object da {
    @JvmField val g = MeasurePolicy { _, constraints -> layout(constraints.maxWidth, constraints.maxHeight) {} }
}
