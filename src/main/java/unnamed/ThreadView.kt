/*
 * A thread's page (the Destination "/thread/<root id>" on Navigator.backStack), opened by "Reply in
 * thread" (ActionLambda 27), a row of the activity feed's Threads section and a thread link
 * (PendingInvite, which a thread reply's notification carries). Under the panel's header (its back
 * arrow closes the page) the workspace's error line as the panel shows it (WorkspaceSync.errorText, e.g. the server's
 * "Thread not found."), the root message and its replies (ApiService.thread, kept in a
 * DeduplicatedItemState) show in the conversation panel's rows (ConversationListContent); a long press opens the message
 * actions sheet as a thread's (isThreadView), and the composer is given the root's id, so that a
 * reply goes into the thread. Once the outbox has sent a reply, the thread is loaded again and
 * scrolled to its newest; once loaded, it is marked seen up to its newest message (threadSeen).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object ThreadView {
    @JvmStatic
    fun open(rootId: Int) = Navigator.navigateTo(Destination("/thread/$rootId", Strings.localize("Thread")))

    private suspend fun load(workspace: WorkspaceSync, thread: DeduplicatedItemState, rootId: Int) {
        try {
            val page = workspace.api.thread(rootId, 50, null)
            thread.update(ItemPage(page.messages, page.root, false, 0))
            (page.messages.lastOrNull() ?: page.root)?.let { workspace.api.threadSeen(rootId, it.id) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            workspace.showError(e.toStateError())
        }
    }

    @Composable
    fun page(workspace: WorkspaceSync, rootId: Int) {
        val thread = remember(rootId) { DeduplicatedItemState() }
        val selected = remember(rootId) { mutableStateOf<Any?>(null) }
        val highlighted = remember(rootId) { mutableStateOf<Any?>(null) }
        val list = rememberLazyListState()
        LaunchedEffect(rootId) { load(workspace, thread, rootId) }
        val root = thread.getCurrent()?.header
        val conversation = root?.let { workspace.conversation(it.conversationId) }
        Column(Modifier.fillMaxSize()) {
            es.G(Strings.localize("Thread"), conversation?.let { workspace.directory().titleOf(it) }, { Navigator.goBack() }, null)
            workspace.errorText()?.let { es.w(it) }
            val items = thread.getAllItems().map { MessageItem(it as ChatMessage, false) }
            LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("thread.list"), list) {
                ConversationListContent(items, null, workspace, root?.conversationId ?: 0, highlighted, selected).i(this)
            }
            if (root != null) {
                MessageComposerBar.Bar(workspace, conversation, root.conversationId, rootId, Strings.localize("Reply in thread")) {
                    workspace.jobs.add(workspace.scope.launch {
                        snapshotFlow { OutboxManager.pendingMessages.none { it.replyTo == rootId && it.status == MessageStatus.SENDING } }.first { it }
                        load(workspace, thread, rootId)
                        // Scrolled once the list holds the new rows: before, the newest would be clamped to the old last row.
                        snapshotFlow { list.layoutInfo.totalItemsCount }.first { it >= thread.getAllItems().size }
                        list.scrollToItem(thread.getAllItems().size)
                    })
                }
            }
        }
        val message = selected.value as ChatMessage? ?: return
        val dismiss = ActionCallback {
            selected.value = null
            workspace.jobs.add(workspace.scope.launch { load(workspace, thread, rootId) })
        }
        MessageActions.MessageActionsMenu(workspace, message, true, dismiss, Composer.wrap(currentComposer), 0)
    }
}
