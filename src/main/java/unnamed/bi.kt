/*
 * The conversation panel's highlight effect: a highlighted row loses its highlight after a moment.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class bi(
    private val highlightedIndex: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (highlightedIndex.value != null) {
            delay(HIGHLIGHT_MS)
            highlightedIndex.value = null
        }
    }

    companion object {
        const val HIGHLIGHT_MS = 1500L
    }
}
