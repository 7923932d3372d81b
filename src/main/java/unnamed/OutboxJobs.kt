/*
 * The outbox's coroutine bodies, each started by OutboxManager: DelayConfig reconciles the loaded
 * outbox with the server, PersistSuspendLambda runs a SwitchingTask write on the outbox's
 * one-at-a-time dispatcher, EnqueueTextJob and MessageSendJob queue a text or a file message and
 * send it, RetryLambda sends again what the server does not know, ShowErrorWork takes a delivered
 * message out of the list.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayConfig(val kind: Int, val mode: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OutboxManager.syncOutbox()
    }
}

class PersistSuspendLambda(val task: SwitchingTask, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = task.invoke()
}

class EnqueueTextJob(
    val chatId: String,
    val threadId: Int,
    val action: Action,
    val message: OutboxMessage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback learns whether the message was saved; only a saved message is sent.
        val queued = OutboxManager.sendOne(message)
        action.invoke(queued)
        if (queued) OutboxManager.sendMessageById(message.id)
    }
}

class MessageSendJob(
    val context: Context,
    val chatId: String,
    val threadId: Int,
    val uploadAction: Action,
    val generation: Int,
    val text: String,
    val replyTo: Int?,
    val flag: Boolean,
    val uri: Uri,
    val action: Action,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The file is copied into the outbox folder first, so the send survives the sharing app
        // revoking access. A file that can't be read is handed to uploadAction and not queued.
        val id = UUID.randomUUID().toString()
        val attachment = runCatching { copy(id) }.getOrNull()
        if (attachment == null || generation != OutboxManager.generation) {
            uploadAction.invoke(uri)
            return
        }
        val message = OutboxMessage(id, chatId, threadId, text, replyTo, flag, attachment)
        val queued = OutboxManager.sendOne(message)
        action.invoke(queued)
        if (queued) OutboxManager.sendMessageById(id)
    }

    private fun copy(id: String): OutboxAttachment {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        val dir = File(File(context.filesDir, "outbox"), id).apply { mkdirs() }
        val file = File(dir, name)
        (resolver.openInputStream(uri) ?: error("unreadable")).use { input -> file.outputStream().use { input.copyTo(it) } }
        return OutboxAttachment(file.path, OutboxManager.getMimeType(name), name)
    }
}

class RetryLambda(val result: SendStatus, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OutboxManager.sendMessageById(result.nonce)
    }
}

class ShowErrorWork(val id: String, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(OutboxManager.lock) {
            OutboxManager.pendingMessages.removeAll { it.id == id && it.status == MessageStatus.SENT }
        }
    }
}
