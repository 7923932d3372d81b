/*
 * What the conversation panel does once its composer has sent: the list goes to the newest
 * message, and newer messages are fetched.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class vz(
    private val state: ConversationState,
    private val workspace: WorkspaceSync,
    private val pendingScrollIndex: MutableState<Any?>,
    private val listState: LazyListState,
    private val kind: Int,
) : n61 {
    override fun a(): Any {
        pendingScrollIndex.value = 0
        workspace.jobs.add(workspace.scope.launch { state.loadNewer() })
        return Unit
    }
}
