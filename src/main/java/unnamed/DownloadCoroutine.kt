/*
 * Sends a shared file as an attachment in a conversation and suspends until the send callback
 * resumes it with a Boolean. If the uri cannot be read, an error is reported and false is returned
 * without sending.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine

class DownloadCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val reporter: StatusReporter,
    private val accountId: String,
    private val conversation: Conversation,
    private val names: FileNameList,
    private val index: Int
) {
    suspend fun invoke(): Boolean {
        if (ActivityIcons.canRead(context, uri)) {
            // The file name is taken from the list at this coroutine's index, and the cast fails
            // if that entry is not a String.
            val fileName = names.values[index] as String
            // Stays suspended until SendResultCallback resumes the continuation handed to it.
            return suspendCancellableCoroutine { continuation ->
                AttachmentSender.send(
                    context, accountId, conversation.id, uri,
                    fileName, null, false, reporter, SendResultCallback(continuation, 1)
                )
            }
        } else {
            reporter.reportError(UiText.of("Nimbo can't open a file that app shared."))
            return false
        }
    }
}
