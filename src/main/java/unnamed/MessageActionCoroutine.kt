/*
 * Runs a repository action on the message id, or on the pending id when the message id is null,
 * and records in succeeded whether the action completed without throwing.
 */
package unnamed

class MessageActionCoroutine(
    private val succeeded: BooleanBox,
    private val messageId: Int?,
    private val viewModel: ChatViewModel,
    private val chatId: Int,
    private val pendingId: Int?
) {
    suspend fun invoke() {
        val repository = viewModel.repository
        val result = runCatching<Unit> {
            if (messageId != null) {
                repository.handleMessage(messageId, chatId)
            } else if (pendingId != null) {
                repository.handlePending(pendingId, chatId)
            }
        }
        // When both ids are null nothing runs, and succeeded becomes true.
        succeeded.value = result.isSuccess
    }
}
