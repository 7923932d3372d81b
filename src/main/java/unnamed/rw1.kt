/*
 * The attachment viewer's image layer: scaled by the viewer's scale and moved by its pan.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class rw1(private val scale: MutableScale, private val offset: MutableState<Any?>, private val kind: Int) : y61 {
    override fun i(p: Any?): Any {
        val layer = p as GraphicsLayerScope
        val pan = (offset.value as PointOffset).packed
        layer.scaleX = scale.scale
        layer.scaleY = scale.scale
        layer.translationX = PointOffset.x(pan)
        layer.translationY = PointOffset.y(pan)
        return Unit
    }
}
