/*
 * The outbox's coroutine bodies, each started by OutboxManager: DelayConfig reconciles the loaded
 * outbox with the server (mode 2, after MainActivity restored an organisation: refreshes the
 * organisation list and members), PersistSuspendLambda runs a SwitchingTask write on the outbox's
 * one-at-a-time dispatcher, EnqueueTextJob and MessageSendJob queue a text or a file message and
 * send it, RetryLambda sends again what the server does not know, ShowErrorWork takes a delivered
 * message out of the list (mode 1: picks an organisation for a restored user who has none stored).
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayConfig(val kind: Int, val mode: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 2) return OrgManager.refreshOrganizations()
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

    /** SuspendTask's copy of the content URI into the outbox folder outbox/<id> (state 6); null when it can't be read. */
    private fun copy(id: String): OutboxAttachment? {
        val file = SuspendTask(context, id, uri, null, 6).s(Unit) as OutboxFile? ?: return null
        return OutboxAttachment(file.path, file.type, file.name)
    }
}

class RetryLambda(val result: SendStatus, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OutboxManager.sendMessageById(result.nonce)
    }
}

class ShowErrorWork(val id: String, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 1) return OrgManager.autoSelectOrg(id)
        synchronized(OutboxManager.lock) {
            OutboxManager.pendingMessages.removeAll { it.id == id && it.status == MessageStatus.SENT }
        }
    }
}
