/*
 * Two of the conversation panel's effects. The load effect (keyed by the open request) loads the
 * conversation's messages, around the target message when there is one, with the conversation's
 * first unread message as the unread marker. The initial-scroll effect (keyed by whether that
 * scroll is done, the item count and whether older messages remain) brings the target message
 * into view once it is in the list and highlights it (or gives up when the loaded list lacks it);
 * without a target the list starts at the newest message. Items are newest first, so index 0 is the newest.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConversationPanelEffect private constructor(private val body: suspend (CoroutineScope) -> Unit) : EffectBlock() {
    constructor(
        targetMessageId: Int?, workspace: WorkspaceSync, conversationId: Int, screen: SectionState,
        initialScrollDone: MutableState<Any?>, state: ConversationState, loadingNewer: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        loadingNewer.value = true
        state.load(targetMessageId, workspace.conversation(conversationId)?.firstUnreadId)
        loadingNewer.value = false
        if (targetMessageId == null || screen.startAtBottom) initialScrollDone.value = true
    })

    constructor(
        screen: SectionState, items: List<*>, listState: LazyListState, initialScrollDone: MutableState<Any?>,
        pendingScrollIndex: MutableState<Any?>, highlightedIndex: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        if (initialScrollDone.value != true) {
            val target = screen.targetMessageId
            val index = items.indexOfFirst { it is MessageItem && it.message.id == target }
            if (index >= 0) {
                listState.scrollToItem(index)
                highlightedIndex.value = index
                initialScrollDone.value = true
            } else if (items.isNotEmpty() && pendingScrollIndex.value == null) {
                initialScrollDone.value = true
            }
        }
    })

    override suspend fun run(scope: CoroutineScope) = body(scope)
}
