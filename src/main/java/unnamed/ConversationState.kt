/*
 * One conversation's messages as the conversation panel shows them, kept per conversation by
 * WorkspaceSync.conversationState: the loaded messages oldest first, the first unread message, the
 * last load error, whether older messages remain, who is typing and what the agent is doing.
 * load fetches the newest page, or the page around a message; loadNewer what came after the
 * newest (the page before the oldest comes through LoadCoroutine). A page that does not join the
 * messages already held leaves a break after its newest message.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException

class ConversationState(private val api: ApiService, @JvmField val conversationId: Int) {
    private val list = mutableStateOf<List<ChatMessage>>(emptyList())
    private val breaks = mutableStateOf<Set<Int>>(emptySet())
    @JvmField val loaded = mutableStateOf(false)
    @JvmField val loading = mutableStateOf(false)

    /** Set when the next newest page is to replace what is held (LoadCoroutine). */
    @JvmField var needsReset = false
    @JvmField val unreadMarker = mutableStateOf<Int?>(null)
    @JvmField val error = mutableStateOf<ApiError?>(null)
    @JvmField val hasOlder = mutableStateOf(true)
    @JvmField val typing = mutableStateOf<List<String>>(emptyList())
    @JvmField val agentWorking = mutableStateOf(false)
    @JvmField val agentActivity = mutableStateOf<AgentActivity?>(null)

    fun messages(): ArrayList<ChatMessage> = ArrayList(list.value)
    /** Each held message's id with its mutation count and translation: an edited message, or one loaded again with another translation, changes the keys. */
    fun messageKeys(): List<kotlin.Triple<Int, Int, Translation?>> = list.value.map { kotlin.Triple(it.id, it.mutSeq, it.translation) }
    fun breakIds(): Set<Int> = breaks.value
    fun isLoaded(): Boolean = loaded.value
    fun typingUsers(): List<String> = typing.value
    fun latestMessageId(): Int? = list.value.lastOrNull()?.id

    /** Puts message in place of the held message with its id (nothing when none is held); a deleted message leaves. */
    fun update(message: ChatMessage) {
        list.value = list.value.map { if (it.id == message.id) message else it }.filterNot { it.deleted }
    }

    /** The newest page, or with aroundId the page around that message; the unread marker as given. */
    suspend fun load(aroundId: Int?, firstUnreadId: Int?) = fetch {
        val page = api.messages(conversationId, PAGE, aroundId = aroundId).messages
        if (aroundId == null || list.value.isEmpty()) {
            list.value = page
            breaks.value = emptySet()
            hasOlder.value = if (aroundId == null) page.size >= PAGE else page.count { it.id < aroundId } >= PAGE / 2
        } else {
            merge(page)
        }
        if (firstUnreadId != null) unreadMarker.value = firstUnreadId
    }

    suspend fun loadNewer(through: ApiService = api) = fetch {
        val page = through.messages(conversationId, PAGE).messages
        if (list.value.isEmpty()) list.value = page else merge(page)
    }

    /** Replaces the held messages around messageId with the server's current copies. */
    suspend fun refreshAround(messageId: Int) = fetch {
        val fresh = api.messages(conversationId, PAGE, aroundId = messageId).messages.associateBy { it.id }
        list.value = list.value.map { fresh[it.id] ?: it }
    }

    fun setLoading(on: Boolean) {
        loading.value = on
    }

    fun replaceAll(page: List<ChatMessage>) {
        list.value = page
        breaks.value = emptySet()
    }

    /** Adds the newest page (as merge does) or an older one. */
    fun merge(page: List<ChatMessage>, newest: Boolean) {
        if (newest) merge(page) else list.value = (page + list.value).distinctBy { it.id }.sortedBy { it.id }
    }

    /** An older page that came back up to before closes the break below it. */
    fun recordPage(page: List<ChatMessage>, before: Int?) {
        val newest = page.maxOfOrNull { it.id } ?: return
        if (before != null) breaks.value = breaks.value - newest
    }

    /** Adds a page; when its oldest message is newer than everything held, a break follows the held newest; when its newest is older than everything held, a break follows its newest. */
    private fun merge(page: List<ChatMessage>) {
        if (page.isEmpty()) return
        val held = list.value
        val known = held.map { it.id }.toSet()
        val newest = held.lastOrNull()?.id
        if (newest != null && page.first().id > newest) {
            breaks.value = breaks.value + newest
        }
        val oldest = held.firstOrNull()?.id
        val pageNewest = page.maxOf { it.id }
        if (oldest != null && pageNewest < oldest) {
            breaks.value = breaks.value + pageNewest
        }
        list.value = (held + page.filter { it.id !in known }).sortedBy { it.id }
    }

    private suspend fun fetch(block: suspend () -> Unit) {
        try {
            block()
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.toStateError()
        } finally {
            loaded.value = true
        }
    }

    companion object {
        const val PAGE = 50
    }
}
