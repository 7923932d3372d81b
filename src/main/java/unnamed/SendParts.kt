/*
 * What the composer's send (SendMessageCoroutine kind 1) works with: the recipient (the org the
 * conversation is in), the host that shows a notice, MessageSender and nu0, which queue the text
 * or each file in the outbox and hand back whether it was saved, rr2, which resumes the waiting
 * send with that answer, and the hooks and event published after a send.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class Recipient(@JvmField val address: String?)

fun interface NoticeHost {
    fun show(text: String)
}

data class MessageSentEvent(val text: String?, val conversationId: Int, val threadId: Int?)

object AppState {
    /** Events for whoever shows them; the newest few wait for a late collector. */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmStatic
    fun publish(event: Any) {
        events.tryEmit(event)
    }
}

object SendHooks {
    /** Remembers when the user last sent, for the screens that ask about it. */
    @JvmStatic
    fun onSent() {
        AppContext.getPrefs().edit().putLong("last_sent_at", System.currentTimeMillis()).apply()
    }
}

object MessageSender {
    /** Queues the text in the outbox for the org and conversation; callback learns whether it was saved. */
    @JvmStatic
    fun send(text: String?, conversationId: Int, org: String, replyTo: Int?, toChannel: Boolean, callback: Action) {
        OutboxManager.enqueueText(org, conversationId, text.orEmpty(), replyTo, toChannel, callback)
    }
}

/** Hands a value to a waiting send: mode 2 resumes the waiter with it. */
class rr2(val waiter: kx, val mode: Int) : Action {
    override fun invoke(p1: Any?): Any? {
        if (waiter.isActive) waiter.resumeWith(Result.success(p1))
        return Unit
    }
}

/**
 * Queues each file with the text in the outbox (DownloadCoroutine, which reports an unreadable
 * file on the notice host) and gives, per file, whether it was saved.
 */
class nu0(
    val uris: List<*>?,
    val context: Context?,
    val notices: NoticeHost?,
    val text: String?,
    val conversation: Conversation?,
    val target: Recipient?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val org = target?.address ?: return uris.orEmpty().map { false }
        // The text goes with the first file only.
        val texts = FileNameList(uris.orEmpty().indices.map { if (it == 0) text.orEmpty() else "" })
        val reporter = StatusReporter { notices?.show(it.text) }
        return uris.orEmpty().mapIndexed { index, uri -> DownloadCoroutine(context!!, uri as Uri, reporter, org, conversation!!, texts, index).invoke() }
    }
}
