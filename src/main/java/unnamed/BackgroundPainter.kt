/*
 * Paints a packed colour behind an element (kind 3: a hint's muted panel), for drawBehind.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BackgroundPainter(@JvmField val kind: Int, @JvmField val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()))
    }
}
