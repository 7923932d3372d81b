/*
 * The pieces ItemsBuilder starts or lists. CopyContinuation is what its text-change handler
 * (variant 0) starts at most once per 3 seconds while the text is not empty, with the
 * conversation's id and workspace: the first commit says no more of it, and ApiService has no call
 * that fits, so it sends nothing. Its list (variant 1): LazyHost's "bottom" gap and "older" row,
 * and PendingLambda, the conversation's messages still in the outbox, which the conversation panel's
 * list (ConversationListContent) shows too. Nothing builds variant 1 yet.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CopyContinuation(
    @Suppress("unused") private val conversationId: Int, completion: Continuation<*>?,
    @Suppress("unused") private val workspace: WorkspaceSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

object LazyHost {
    @JvmField val isVisible: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    @JvmField val olderContent: @Composable LazyItemScope.() -> Unit = {
        PanelText(Strings.localize("Loading…"), LocalAppColors.key.current.textSecondary)
    }
}

class PendingLambda(@Suppress("unused") private val workspace: WorkspaceSync, private val conversationId: Int) : d71 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { Pending() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p2 as androidx.compose.runtime.Composer, p3 as Int)
        return Unit
    }

    @Composable
    private fun Pending() {
        val colors = LocalAppColors.key.current
        // Those not delivered: a failed one shows its error under it, and a tap sends it again.
        undelivered(conversationId).forEach {
            if (it.status == MessageStatus.FAILED) Column(Modifier.fillMaxWidth().clickable { retry(it.id) }) {
                PanelText(it.text, colors.textSecondary)
                PanelText(it.error.orEmpty(), colors.textError, style = Typography.labelMedium)
            } else PanelText(it.text, colors.textSecondary)
        }
    }

    companion object {
        /** The conversation's outbox entries not yet delivered. */
        fun undelivered(conversationId: Int) = OutboxManager.pendingMessages.filter { it.threadId == conversationId && it.status != MessageStatus.SENT }
    }

    /** Marked sending again, then sent as the outbox's own retry sends (OutboxManager.sendMessageById). */
    private fun retry(id: String) {
        OutboxManager.updateMessage(id, Action { (it as OutboxMessage).copy(status = MessageStatus.SENDING, error = null) })
        OutboxManager.scope.launch { OutboxManager.sendMessageById(id) }
    }
}
