/*
 * The conversation panel's live updates (restarted when the bottom, initial-scroll, loading or
 * loaded state changes): once the messages are loaded and the first scroll is done, newer messages
 * are fetched at a fixed interval while nothing else is loading them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class te(
    private val workspace: WorkspaceSync,
    private val conversationId: Int,
    private val screen: SectionState,
    private val state: ConversationState,
    private val atBottom: State<*>,
    private val initialScrollDone: MutableState<Any?>,
    private val loadingNewer: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!state.isLoaded() || initialScrollDone.value != true || loadingNewer.value == true) return
        while (!workspace.isClosed) {
            delay(POLL_MS)
            state.loadNewer()
        }
    }

    companion object {
        const val POLL_MS = 4000L
    }
}
