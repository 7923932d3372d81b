/*
 * Drawing callbacks, by kind: 7 fills the selection container behind its content with the
 * selection highlight colour (foundation's default selection background) while it holds a
 * selection.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawLambda(@JvmField val kind: Int, @JvmField val holder: EditorHolder) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(0xFF4286F4).copy(alpha = 0.4f))
    }
}
