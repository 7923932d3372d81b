/*
 * A drag gesture under its key: while a drag runs, activeState holds the key; the latest
 * callbacks (callbacksState) hear its start position, each move and its end or cancellation, as
 * packed offsets.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PointerHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val activeState: MutableState<Any?>,
    @JvmField val key: Any?,
    @JvmField val callbacksState: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = {
                activeState.value = key
                (callbacksState.value as DragCallbacks).onStart.invoke(PointOffset(PointOffset.pack(it.x, it.y)))
            },
            onDragEnd = {
                activeState.value = null
                (callbacksState.value as DragCallbacks).onEnd.invoke()
            },
            onDragCancel = {
                activeState.value = null
                (callbacksState.value as DragCallbacks).onCancel.invoke()
            },
        ) { change, amount ->
            change.consume()
            (callbacksState.value as DragCallbacks).onDrag.invoke(PointOffset(PointOffset.pack(amount.x, amount.y)))
        }
    }
}
