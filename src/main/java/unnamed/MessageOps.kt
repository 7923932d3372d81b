/*
 * What the message actions sheet does to a message, each on the workspace's scope: edit gives it new
 * text, delete removes it, forward sends a copy to another conversation (MessageForwarder, which
 * shows "Forwarded"). The conversation's messages are then loaded again (edit, delete), and done
 * runs once the server has answered; a failure is shown as the workspace's error instead.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

object MessageOps {
    @JvmStatic
    fun edit(sync: WorkspaceSync, message: ChatMessage, body: String, done: ActionCallback?) =
        run(sync, message, done, reload = true) { sync.api.editMessage(message.id, body) }

    @JvmStatic
    fun delete(sync: WorkspaceSync, message: ChatMessage, done: ActionCallback?) =
        run(sync, message, done, reload = true) { sync.api.deleteMessage(message.id) }

    @JvmStatic
    fun forward(sync: WorkspaceSync, message: ChatMessage, target: Conversation, done: ActionCallback?) =
        run(sync, message, done, reload = false) { MessageForwarder(0, sync, target.id, message).forward() }

    /**
     * Loads the thread of rootId again into source (the root as the page's header); the caller's
     * other view states are left as they are.
     */
    suspend fun reload(
        source: DeduplicatedItemState, sync: WorkspaceSync, rootId: Int, first: ActionState<Any?>, second: ActionState<Any?>,
        items: kotlinx.coroutines.flow.MutableStateFlow<Any?>, last: ActionState<Any?>,
    ) {
        val page = sync.api.thread(rootId, 50, null)
        source.update(ItemPage(page.messages, page.root, false, 0))
    }

    private fun run(sync: WorkspaceSync, message: ChatMessage, done: ActionCallback?, reload: Boolean, call: suspend () -> Unit) {
        sync.scope.launch {
            try {
                call()
                if (reload) sync.conversationState(message.conversationId).load(null, null)
                done?.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                sync.showError(ErrorMapper.fromException(e))
            }
        }
    }
}
