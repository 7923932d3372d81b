/*
 * The conversation panel's jump pill: the list goes to the newest message. When the loaded history
 * has a gap, the newest page is loaded first, so the newest message is really there.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class JumpToNewest(
    private val state: ConversationState,
    private val workspace: WorkspaceSync,
    private val conversationId: Int,
    private val screen: SectionState,
    private val pendingScrollIndex: MutableState<Any?>,
    private val loadingNewer: MutableState<Any?>,
    private val listState: LazyListState,
) : n61 {
    override fun a(): Any {
        if (state.breakIds().isEmpty()) {
            pendingScrollIndex.value = 0
        } else {
            workspace.jobs.add(workspace.scope.launch {
                loadingNewer.value = true
                state.load(null, null)
                loadingNewer.value = false
                pendingScrollIndex.value = 0
            })
        }
        return Unit
    }
}
