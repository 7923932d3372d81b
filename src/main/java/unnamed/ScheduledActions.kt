/*
 * The actions of a scheduled message's row (ChatItemsContent): ChatItemCallback sends it now (kind
 * 0) or cancels it (kind 1) on the server, the row marked busy (busy holds its id) meanwhile, then
 * reloads the scheduled list; a refusal puts the error's text in error. ChatItemRemoveCallback
 * asks for a new time for it (target holds it while the time is picked). SuspendTaskLambda
 * refreshes the workspace's conversations.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatItemCallback(
    private val item: ScheduledMessage, private val scope: Theme, private val busy: Account<Any?>,
    private val scheduled: Account<Any?>, private val workspace: WorkspaceSync, private val error: Account<Any?>, private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any {
        busy.value = item.id
        error.value = null
        scope.launch {
            try {
                if (kind == 0) workspace.api.scheduledMessageSendNow(item.id) else workspace.api.scheduledMessageCancel(item.id)
                scheduled.value = workspace.api.scheduledMessages()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.toStateError().message()
            } finally {
                busy.value = null
            }
        }
        return Unit
    }
}

class ChatItemRemoveCallback(private val kind: Int, private val item: ScheduledMessage, private val target: Account<Any?>) : ActionCallback {
    override fun invoke(): Any {
        target.value = item
        return Unit
    }
}

class SuspendTaskLambda(private val kind: Int, completion: Continuation<*>?, private val workspace: WorkspaceSync) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = workspace.refreshConversations()
}
