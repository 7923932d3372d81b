/*
 * Emits sharing commands for a shared flow from a subscriber count: START while any subscriber
 * exists, otherwise STOP after a zero delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SessionStateObserver(private val owner: kotlinx.coroutines.flow.SharingStarted) {
    suspend fun invoke(sub: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            sub.emit(SharingCommand.START)
        } else {
            delay(0L)
            sub.emit(SharingCommand.STOP)
            // Suspends for Long.MAX_VALUE milliseconds before the replay cache reset is emitted.
            delay(Long.MAX_VALUE)
            sub.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
