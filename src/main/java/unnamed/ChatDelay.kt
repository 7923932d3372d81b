/*
 * Whether a pointer event ends a gesture: none of its pointers is still pressed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

object ChatDelay {
    @JvmStatic
    fun isDone(event: PointerEvent): Boolean = event.changes.all { !it.pressed }
}
