/*
 * The conversation panel's count reset (keyed by whether the list is at the bottom): reaching the
 * newest message clears the jump pill's count of new messages.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class q2(
    private val atBottom: State<*>,
    private val newCount: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (atBottom.value == true) newCount.value = 0
    }
}
