/*
 * Runs a repository action (marking the conversation seen up to it) on the message id, or on the
 * pending id when the message id is null, and records in succeeded whether the action completed
 * without throwing.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class MessageActionCoroutine(
    private val succeeded: ActionState<Boolean>,
    private val messageId: Int?,
    private val viewModel: WorkspaceSync,
    private val chatId: Int,
    private val pendingId: Int?
) {
    suspend fun invoke() {
        // Through the workspace's own client: a seen mark is not the user's call, so it leaves the error shown.
        val repository = viewModel.pollClient
        val result = runCatching<Unit> {
            if (messageId != null) {
                repository.seen(chatId, messageId)
            } else if (pendingId != null) {
                repository.seen(chatId, pendingId)
            }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // When both ids are null nothing runs, and succeeded becomes true.
        succeeded.value = result.isSuccess
    }
}
