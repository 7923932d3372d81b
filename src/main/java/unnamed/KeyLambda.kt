/*
 * Pointer watchers, by kind: 2 looks at every pointer event before the content does and tells
 * block whether it came from touch (true) rather than a mouse (false): the selection container's
 * touch mode.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

class KeyLambda(@JvmField val kind: Int, @JvmField val block: Function1<Boolean, *>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                block(!event.changes.all { it.type == PointerType.Mouse })
            }
        }
    }
}
