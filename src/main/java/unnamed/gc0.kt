/*
 * The working line's pulsing bar: its graphics layer takes the pulse's current alpha.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class gc0(private val pulse: State<*>, private val kind: Int) : y61 {
    override fun i(p: Any?): Any {
        (p as GraphicsLayerScope).alpha = pulse.value as Float
        return Unit
    }
}
