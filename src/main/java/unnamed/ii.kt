/*
 * The working line's clock (keyed by whether the agent works): while it works the clock moves to
 * the current time each second; otherwise it is set once.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ii(
    private val working: Boolean,
    private val clock: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        clock.longValue = System.currentTimeMillis()
        while (working) {
            delay(1000)
            clock.longValue = System.currentTimeMillis()
        }
    }
}
