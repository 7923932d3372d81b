/*
 * Sending shared files: StatusReporter shows a send's error to the user; FileNameList holds the
 * texts that go with shared files, one per file; AttachmentSender.send queues a file with its text
 * in the outbox of an organisation's conversation, and callback learns whether it was queued (false,
 * with the error reported, when the file can't be copied); SendResultCallback resumes a waiting send
 * with that answer.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

fun interface StatusReporter {
    fun reportError(text: UiText)
}

class FileNameList(@JvmField val values: List<Any?>)

object AttachmentSender {
    @JvmStatic
    fun send(
        context: Context, org: String, conversationId: Int, uri: Uri, text: String, replyTo: Int?, toChannel: Boolean,
        reporter: StatusReporter, callback: Action,
    ) {
        val unreadable = object : Action {
            override fun invoke(p1: Any?): Any? {
                reporter.reportError(UiText.of("The shared file could not be read."))
                return callback.invoke(false)
            }
        }
        OutboxManager.enqueueFile(context, org, conversationId, uri, text, replyTo, toChannel, callback, unreadable)
    }
}

class SendResultCallback(private val continuation: CancellableContinuation<Boolean>, private val mode: Int) : Action {
    override fun invoke(p1: Any?): Any? {
        if (continuation.isActive) continuation.resume(p1 == true)
        return Unit
    }
}
