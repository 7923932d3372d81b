/*
 * The conversation panel's new-message effect (keyed by the newest message id): a newer message
 * scrolls the list to it when the reader is at the bottom, and otherwise adds to the count the
 * jump pill shows; the newest id seen is kept either way.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class oc0(
    private val state: ConversationState,
    private val listState: LazyListState,
    private val atBottom: State<*>,
    private val initialScrollDone: MutableState<Any?>,
    private val pendingScrollIndex: MutableState<Any?>,
    private val newCount: MutableState<Any?>,
    private val lastSeenLatest: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val latest = state.latestMessageId() ?: return
        val seen = lastSeenLatest.value as Int?
        if (seen != null && latest > seen && initialScrollDone.value == true) {
            if (atBottom.value == true) {
                pendingScrollIndex.value = 0
            } else {
                newCount.value = (newCount.value as Int) + state.messageKeys().count { it.first > seen }
            }
        }
        lastSeenLatest.value = latest
    }
}
