/*
 * Hides a conversation for the member (the hide row of the conversation's settings): asks the
 * server, reloads the organisation's conversations and returns to the list (as leaving does), and
 * clears the busy state either way.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WorkspaceJob(
    val sync: WorkspaceSync,
    val conversationId: Int,
    val busy: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            sync.api.hideConversation(conversationId)
            sync.refreshConversations()
            Navigator.backStack.clear()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        } finally {
            busy.value = false
        }
    }
}
