/*
 * Opens what OrgManager queued (its PendingAction) once the workspace is ready. A conversation link
 * (PendingOpen) opens its conversation, and with a message jumps to it (MessageJumpCoroutine: the
 * conversation again at that message, scrolled to and highlighted, or the code's notice when the
 * message is gone); a thread link (PendingInvite, as a thread reply's notification gives) opens the
 * conversation and the thread's page (ThreadView) over it; a MessageKey jumps in the message's own
 * conversation: in the open panel when it is that one, else opened at it. A PendingLink (/d/<id>) stays
 * queued: nothing in the code says what its id opens. An action is opened once, whichever window asks first.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

object PendingActions {
    fun open(workspace: WorkspaceSync, action: PendingAction) {
        // Each open window's root asks; the first that takes the action opens it.
        if (OrgManager.pendingAction.value !== action) return
        when (action) {
            is PendingOpen -> jump(workspace, action.conversationId, action.messageId)
            is PendingInvite -> {
                jump(workspace, action.conversationId, null)
                ThreadView.open(action.threadId)
            }
            is MessageKey -> {
                val screen = Navigator.backStack.lastOrNull() as? SectionState
                workspace.scope.launch {
                    val conversationId = try {
                        workspace.api.messageContext(action.messageId)
                    } catch (e: Exception) {
                        if (e is java.util.concurrent.CancellationException) throw e
                        return@launch OrgManager.setLastUsername(ErrorMapper.fromException(e).message())
                    }
                    if (conversationId == null) {
                        OrgManager.setLastUsername(UiText.of("That message is no longer available.").text)
                    } else if (screen?.conversationId == conversationId) {
                        jumpIn(workspace, screen, action.messageId)
                    } else {
                        jump(workspace, conversationId, action.messageId)
                    }
                }
            }
            else -> return
        }
        OrgManager.setPendingAction(null)
    }

    private fun jump(workspace: WorkspaceSync, conversationId: Int, messageId: Int?) {
        val screen = SectionState(conversationId, ++RootContent.openRequests, null, true)
        Navigator.navigateTo(screen)
        if (messageId != null) jumpIn(workspace, screen, messageId)
    }

    private fun jumpIn(workspace: WorkspaceSync, screen: SectionState, messageId: Int) {
        val conversationId = screen.conversationId
        workspace.scope.launch {
            MessageJumpCoroutine(
                messageId, workspace, conversationId, screen, mutableStateOf(false),
                workspace.conversationState(conversationId), mutableStateOf(false),
            ).invoke()
        }
    }
}
