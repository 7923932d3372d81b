/*
 * The background a filter chip draws behind itself: a pill of the container colour with a 1 dp
 * border, drawn only while the chip is inactive (an active chip's colour says enough).
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class FilterRowClick(private val containerColor: Long, private val active: Boolean, private val borderColor: Long) : Action {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val radius = CornerRadius(scope.size.height / 2f)
        scope.drawRoundRect(Color(containerColor.toULong()), cornerRadius = radius)
        if (!active) {
            val width = scope.density * 1f
            scope.drawRoundRect(Color(borderColor.toULong()), cornerRadius = radius, style = Stroke(width))
        }
        return Unit
    }
}
