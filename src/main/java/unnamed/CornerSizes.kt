/*
 * The two corner sizes ShapeDefaults builds shapes from: FixedCornerSize is a size in dp and
 * RelativeCornerSize a percentage of the shape's smaller side, both as Compose's CornerSize.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

class FixedCornerSize(size: Float) : CornerSize by CornerSize(size.dp)

class RelativeCornerSize(percent: Int) : CornerSize by CornerSize(percent)
