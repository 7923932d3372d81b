/*
 * The modifier that keeps a control at least 48 dp each way (m52.b), its content centred.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

object m52 {
    @JvmField val b: Modifier = Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val min = 48.dp.roundToPx()
        val width = maxOf(placeable.width, min).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = maxOf(placeable.height, min).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) { placeable.place((width - placeable.width) / 2, (height - placeable.height) / 2) }
    }
}
