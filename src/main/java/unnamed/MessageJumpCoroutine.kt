/*
 * Jumps a chat screen to a requested message once. It waits until the message list is ready, asks
 * the view model to locate the message, and then either replaces the top screen with an anchored
 * one, shows a notice, or marks failure. The finished flag blocks a second run and is set after
 * every outcome.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class MessageJumpCoroutine(
    private val messageId: Int?,
    private val viewModel: WorkspaceSync,
    private val chatId: Int,
    private val screen: SectionState,
    private val finished: MutableState<Boolean>,
    private val messageList: ConversationState,
    private val failed: MutableState<Boolean>
) {
    suspend fun invoke() {
        // Returns early when already finished or when there is no message id, and leaves finished
        // unchanged in that case.
        if (CoroutineUtils.isTrue(finished) || messageId == null) {
            return
        }

        // Wait until the message list is ready before locating the message
        snapshotFlow { messageList.isLoaded() }.first { it }

        when (val result = viewModel.locateMessage(messageId, chatId)) {
            // NONE keeps pendingMessageId as it was.
            LocateOutcome.NONE -> Unit
            is MessageLocated -> {
                val foundId = result.messageId
                // Set even when the screen is no longer on top, so the pending id stays on that
                // screen.
                screen.targetMessageId = foundId
                // Only retarget the screen if it is still the one on top
                if (Navigator.backStack.lastOrNull() === screen) {
                    // The anchored screen opens the conversation at the located message.
                    Navigator.replaceTop(SectionState(chatId, ++RootContent.openRequests, foundId, false))
                }
            }
            LocateOutcome.GONE -> {
                screen.targetMessageId = null
                OrgManager.setLastUsername(UiText.of("That message is no longer available.").text)
            }
            is LocateFailed -> {
                screen.targetMessageId = null
                // Only LocateFailed sets failed. GONE clears the pending id without marking
                // failure.
                failed.value = true
                OrgManager.setLastUsername(result.reason.text)
            }
        }

        finished.value = true
    }
}
