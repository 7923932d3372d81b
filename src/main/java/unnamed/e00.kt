/*
 * The conversation panel's read effect (keyed by the list state and the conversation): whenever the
 * newest message on screen is newer than the last one reported, the server is told it was seen
 * (MessageActionCoroutine), and its posted notifications up to there go.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

class e00(
    private val listState: LazyListState,
    private val state: ConversationState,
    private val workspace: WorkspaceSync,
    private val conversationId: Int,
    private val itemsState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        var reported = 0
        snapshotFlow {
            val items = itemsState.value as List<*>
            listState.layoutInfo.visibleItemsInfo.mapNotNull { (items.getOrNull(it.index) as? MessageItem)?.message?.id }.maxOrNull()
        }.distinctUntilChanged().collect { seen ->
            if (seen != null && seen > reported) {
                reported = seen
                MessageActionCoroutine(mutableStateOf(false), seen, workspace, conversationId, null).invoke()
                workspace.clearReadNotifications(conversationId, seen)
            }
        }
    }
}
