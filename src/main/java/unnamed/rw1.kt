/*
 * The attachment viewer's image layer: scaled by the viewer's scale and moved by its pan.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class rw1(private val scale: MutableFloatState, private val offset: MutableState<Any?>, private val kind: Int) : y61 {
    override fun i(p: Any?): Any {
        val layer = p as GraphicsLayerScope
        val pan = offset.value as se2
        layer.scaleX = scale.floatValue
        layer.scaleY = scale.floatValue
        layer.translationX = pan.x
        layer.translationY = pan.y
        return Unit
    }
}
