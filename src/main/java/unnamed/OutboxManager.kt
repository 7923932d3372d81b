/*
 * Keeps a queue of outgoing chat messages for one key, loads and saves it as a JSON file, and
 * sends each entry through a per-chat sender. openOutbox chooses the file, reloads pendingMessages
 * under lock and bumps generation, which every persist task receives along with the file. reset
 * cancels the old job and builds a fresh scope. Sends run under a per-chat-and-thread mutex, and
 * file sends also take one of four semaphore permits. deliver and syncOutbox change entries in
 * pendingMessages and then call persistOutbox, whose writes run one at a time on the limited
 * dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore

object OutboxManager {
    @JvmField val pendingMessages = SnapshotStateList<OutboxMessage>()
    @JvmField val lock = Any()
    @JvmField var uploadRegistry: SenderRegistry? = null
    @JvmField var sentRegistry: SenderRegistry? = null
    @JvmField var outboxFile: File? = null
    /**
     * Volatile, so coroutines on other threads read the latest value. It is incremented each time
     * a different outbox file is opened and captured into every persist task.
     */
    @JvmField @Volatile var generation = 0

    /**
     * Keyed as "chatId#threadId" by getMutex and emptied by reset.
     */
    val mutexes = HashMap<String, MutexHolder>()

    // At most 4 file sends at a time across all chats.
    val uploadSemaphore = Semaphore(4)

    // Runs one task at a time, so outbox writes happen in order.
    val dispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * sendOne adds ids here and removes them again if the persist fails. Opening a new file
     * empties the set.
     */
    @JvmField val activeIds = ConcurrentHashMap.newKeySet<String>()

    var job: Job = Job()
    var scope = CoroutineScope(job + Dispatchers.IO)

    @JvmStatic fun openOutbox(context: Context, key: String) {
        // The name is built from the encoded key, so a different key opens a different file in
        // filesDir.
        val fileName = "outbox-${Uri.encode(key)}.json"
        val file = File(context.filesDir, fileName)
        // When the same file is reopened, the reload is skipped and only a coroutine is started.
        if (file == outboxFile) {
            CoroutineUtils.startCoroutineWithDefaults(scope, null, null, DelayConfig(2, 8, null), 3)
            return
        }
        // reset runs before the lock is taken, so coroutines from the previous file are cancelled
        // before the list is cleared.
        reset()
        synchronized(lock) {
            generation++
            outboxFile = file
            pendingMessages.clear()
            activeIds.clear()
            // A missing or unreadable file leaves the outbox empty.
            val json = runCatching {
                val text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
                JsonElement.parse(text)
            }.getOrNull()
            // Entries that decode to null are skipped, so one bad entry doesn't discard the rest.
            pendingMessages.addAll(json?.asList()?.mapNotNull { OutboxJson.decode(it) } ?: emptyList())
        }
        CoroutineUtils.startCoroutineWithDefaults(scope, null, null, DelayConfig(2, 9, null), 3)
    }

    fun reset() {
        synchronized(mutexes) { mutexes.clear() }
        job.cancel(null)
        job = Job()
        scope = CoroutineScope(job + Dispatchers.IO)
    }

    fun persistOutbox() {
        val file = outboxFile ?: return
        // The current generation and file are captured now. The write runs later on the one-task
        // dispatcher, so quick successive calls are written in call order.
        val task = SwitchingTask(generation, file, null)
        CoroutineUtils.startCoroutineWithDefaults(scope, dispatcher, null, PersistSuspendLambda(task, null, 1), 2)
    }

    fun enqueueText(chatId: String, threadId: Int, text: String, replyTo: Int?, flag: Boolean, action: Action) {
        val id = UUID.randomUUID().toString()
        val message = OutboxMessage(id, chatId, threadId, text, replyTo, flag, null)
        CoroutineUtils.startCoroutineWithDefaults(scope, null, null, EnqueueTextJob(chatId, threadId, action, message, null), 3)
    }

    fun enqueueFile(
        context: Context, chatId: String, threadId: Int, uri: Uri, text: String,
        replyTo: Int?, flag: Boolean, action: Action, uploadAction: Action,
    ) {
        CoroutineUtils.startCoroutineWithDefaults(
            scope, null, null,
            MessageSendJob(context, chatId, threadId, uploadAction, generation, text, replyTo, flag, uri, action, null),
            3,
        )
    }

    /**
     * Only the text after the last dot counts, and it is lowercased. "Photo.JPG" gives "jpg", so
     * image/jpeg. "a.tar.gz" gives "gz", and a name with no dot gives "". Both fall to
     * application/octet-stream.
     */
    @JvmStatic fun getMimeType(fileName: String): String =
        when (fileName.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "heic" -> "image/heic"
            "mp4" -> "video/mp4"
            "mp3" -> "audio/mpeg"
            "m4a" -> "audio/mp4"
            "ogg" -> "audio/ogg"
            "pdf" -> "application/pdf"
            "txt" -> "text/plain"
            "md" -> "text/markdown"
            "csv" -> "text/csv"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> "application/octet-stream"
        }

    // Updates a message in the queue and persists the change.
    fun updateMessage(id: String, update: Action) {
        val messages = pendingMessages
        // Only the first entry with this id is replaced. If no entry matches, nothing is written.
        val index = messages.indexOfFirst { it.id == id }
        if (index >= 0) {
            messages[index] = update.invoke(messages[index]) as OutboxMessage
            persistOutbox()
        }
    }

    suspend fun sendMessageById(id: String) {
        val message = pendingMessages.firstOrNull { it.id == id } ?: return
        // The chat mutex is taken before the semaphore. A file send that is waiting for a slot
        // therefore still holds its chat, and later messages in that chat wait behind it.
        val outMutex = getMutex(message.chatId, message.threadId).mutex
        outMutex.lock()
        try {
            if (message.attachment == null) deliver(id)
            else uploadSemaphore.acquire().also { try { deliver(id) } finally { uploadSemaphore.release() } }
        } finally { outMutex.unlock(null) }
    }

    suspend fun sendOne(message: OutboxMessage): Boolean {
        val id = message.id
        // The message goes into memory first and is taken out again if saving it fails.
        activeIds.add(message.id)
        pendingMessages.add(message)
        val file = outboxFile
        val sent = if (file != null) {
            val currentGeneration = generation
            val task = SwitchingTask(currentGeneration, file, id)
            // This waits for the persist on the single-task dispatcher. Its Boolean decides
            // whether the message stays queued.
            CoroutineUtils.withCoroutineContext(dispatcher, PersistSuspendLambda(task, null, 0)) as Boolean
        } else false
        if (!sent) {
            ListUtils.removeMatching(pendingMessages, OutboxAction(2, message))
            activeIds.remove(message.id)
            return false
        }
        return true
    }

    // Asks each chat's sender about messages still marked as sending and applies the answers.
    suspend fun syncOutbox() {
        val sending = pendingMessages.filter { it.status == MessageStatus.SENDING }
        // A LinkedHashMap keeps the chats in the order of their first sending message.
        val byChat = LinkedHashMap<String, MutableList<OutboxMessage>>()
        for (msg in sending) {
            byChat.getOrPut(msg.chatId) { mutableListOf() }.add(msg)
        }
        for ((chatJid, msgs) in byChat) {
            // Chats with no sender are skipped, and their messages stay as they are.
            val sender = uploadRegistry?.get(chatJid) ?: continue
            val reconciled = runCatching {
                sender.sendStatus(ArrayList(msgs.map { PendingSend(it.threadId, it.id, it.attachment != null) })) as List<SendStatus>
            }.getOrNull()
            // If the call throws or the cast fails, every message of that chat gets
            // SwitchFunction(16).
            if (reconciled == null) {
                for (msg in msgs) updateMessage(msg.id, SwitchFunction(16))
                continue
            }
            for (result in reconciled) {
                when (result.status) {
                    "sent", "deleted" -> {
                        val message = pendingMessages.firstOrNull { it.id == result.nonce }
                        if (message != null) {
                            pendingMessages.remove(message)
                            message.attachment?.let { File(it.path).parentFile?.let { dir -> FileUtils.delete(dir) } }
                        }
                    }
                    "pending" -> { }
                    else -> CoroutineUtils.startCoroutineWithDefaults(scope, null, null, RetryLambda(result, null, 16), 3)
                }
            }
            // The file is saved once per chat, after all of that chat's results are applied.
            persistOutbox()
        }
    }

    fun getMutex(chatId: String, threadId: Int): MutexHolder {
        val key = "$chatId#$threadId"
        // Chat "abc" with thread 5 gives "abc#5". The same holder comes back for that pair until
        // reset clears the map.
        return synchronized(mutexes) { mutexes.getOrPut(key) { MutexHolder() } }
    }

    suspend fun deliver(id: String) {
        // The method returns quietly if the message is gone or no longer SENDING, so a repeated
        // call for a sent message does nothing.
        val message = pendingMessages.firstOrNull { it.id == id && it.status == MessageStatus.SENDING } ?: return
        val attachment = message.attachment
        // With no sender for the chat, the message gets SwitchFunction(17) and no send is tried.
        val sender = uploadRegistry?.get(message.chatId) ?: run {
            updateMessage(id, SwitchFunction(17))
            return
        }
        try {
            val serverId = if (attachment == null) {
                sender.sendMessage(message.threadId, message.text, message.id, message.replyTo, message.flag)
            } else {
                val file = File(attachment.path)
                // A missing attachment file throws here and is caught below like any other
                // failure.
                if (!file.exists()) throw NoFileException(Strings.localize("The file is no longer on this phone."))
                val json = sender.uploadFile(
                    message.threadId, file, attachment.fileName, attachment.mimeType,
                    message.text, message.id, message.replyTo, message.flag,
                )
                json.get("message_id").asInt()
            }
            // The index is looked up again because the list may have changed while the send was
            // suspended.
            val idx = pendingMessages.indexOfFirst { it.id == id }
            if (idx >= 0) {
                pendingMessages[idx] = pendingMessages[idx].copy(
                    status = MessageStatus.SENT, error = null, serverMessageId = serverId,
                )
                persistOutbox()
            }
            if (attachment != null) {
                // After a successful file send, the folder holding the copied attachment is
                // deleted.
                File(attachment.path).parentFile?.let { FileUtils.delete(it) }
            }
            val registry = sentRegistry
            if (registry != null) registry.get(message.chatId)
            CoroutineUtils.startCoroutineWithDefaults(scope, null, null, ShowErrorWork(id, null, 4), 3)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions that are ApiError are kept as they are. Any other exception becomes
            // ErrorKind.
            val error = e as? ApiError ?: ErrorKind
            updateMessage(id, OutboxAction(3, error))
        }
    }
}
