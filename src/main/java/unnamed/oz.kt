/*
 * The attachment viewer's pinch and pan: the zoom multiplies the scale, kept between 1 and 5; the
 * pan moves the image while it is zoomed in, and the image goes back to the centre at scale 1.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class oz(private val kind: Int, private val scale: MutableFloatState, private val offset: MutableState<Any?>) : d71 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any {
        val zoom = p1 as Float
        val pan = p2 as Offset
        val next = (scale.floatValue * zoom).coerceIn(1f, 5f)
        scale.floatValue = next
        val old = offset.value as se2
        offset.value = if (next > 1f) se2.of(old.x + pan.x, old.y + pan.y) else se2(0L)
        return Unit
    }
}
