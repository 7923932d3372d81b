/*
 * Pointer gesture handlers, by kind: 2 watches every tap without consuming it and, once the pointer
 * is lifted (not cancelled), runs block (the selection container's release).
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureLambda(@JvmField val kind: Int, @JvmField val holder: Any?, @JvmField val block: Function0<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            if (waitForUpOrCancellation() != null) block()
        }
    }
}
