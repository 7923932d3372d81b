/*
 * Feeds pointer input to sink in one of two modes chosen by kind: kind 0 reports the first press
 * position once, and every other kind loops forever over all events.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PollingLoop(
    private val kind: Int,
    private val sink: (Any) -> Unit,
) {
    suspend fun AwaitPointerEventScope.run() {
        when (kind) {
            0 -> {
                val down = awaitFirstDown()
                down.consume()
                sink.invoke(down.position)
                waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            }
            else -> {
                while (true) {
                    // The Initial pass sees each event before child handlers do, and this loop
                    // never consumes it.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    sink.invoke(!ChatDelay.isDone(event))
                }
            }
        }
    }
}
