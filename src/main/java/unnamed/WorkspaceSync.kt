/*
 * The running client of the active organisation, created by OrgManager.activateOrg and closed when
 * another replaces it or the account signs out. start loads the organisation's conversations into
 * conversations and its members into people; conversationState keeps each conversation's
 * messages for the conversation panel; syncBacklog sends what the outbox still holds. A reply
 * saying the session has ended calls onAuthFailed; the other callbacks are for the organisation
 * list and the members. errorState holds the last error shown to the user until the next call answers; cache keeps artifacts
 * and comments on disk. Everything runs on the client's own scope, which close cancels; once
 * closed, late results are dropped (isClosed).
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** How often the live updates ask the server for what changed (WorkspaceSync.pollUpdates). */
const val UPDATE_MS = 1000L

class WorkspaceSync(
    @JvmField val id: String,
    orgName: String,
    val username: String,
    val apiKey: String,
) {
    val orgName = mutableStateOf(orgName)
    val conversations = mutableStateOf<List<Conversation>>(emptyList())
    val people = mutableStateOf<List<ProfileResult>>(emptyList())
    val conversationStates = HashMap<Int, ConversationState>()
    val api: ApiService = AppContext.apiClient(apiKey, id).also { it.onAnswered = { errorState.value = null } }

    /** The organisation's local JSON store (artifacts and their comments, and its "prefs"). */
    @JvmField val localStore = CacheStore(File(AppContext.getAppContext()?.filesDir, "cache/$id"))
    val cache get() = localStore
    @JvmField val store = localStore

    /** The workspace events the UI sends (a rail section folded, a conversation selected, ...). */
    @JvmField val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val jobs = mutableListOf<Job>()
    var syncPending = false

    val errorState = mutableStateOf<ApiError?>(null)

    /** The conversation rail's view options (RailOptions.DEFAULT until the user changes them). */
    var railOptions: RailOptions by mutableStateOf(RailOptions.DEFAULT)

    /** The organisation this client runs for, the one that organisation lists mark as current. */
    @JvmField val currentOrgId: String = id

    /** The server's API revision (its boot reply's), which gates what older servers lack; 0 while the server has given none. */
    var apiRevision by mutableIntStateOf(0)

    /** Messages (by id) shown in their original text rather than their translation. */
    @JvmField val expandedConversations = mutableStateMapOf<Int, Boolean>()

    /** The message open in the reading panel, or null while it is closed. */
    @JvmField val readingMessage = mutableStateOf<ChatMessage?>(null)

    @Volatile
    var isClosed = false
        private set

    var onAuthFailed: (() -> Unit)? = null
    var onOrgsChanged: (() -> Unit)? = null
    var onMembersChanged: (() -> Unit)? = null

    fun start() {
        jobs.add(ComposeStudioUi.startCoroutineWithDefaults(scope, null, null, SourceCoroutine(this, null, 0), 3))
        jobs.add(ComposeStudioUi.startCoroutineWithDefaults(scope, null, null, SourceCoroutine(this, null, 1), 3))
        jobs.add(scope.launch { readBoot() })
        jobs.add(scope.launch(Dispatchers.IO) { pollUpdates() })
        jobs.add(scope.launch { PipelineStepContinuation(updatePipeline).invoke(this) })
    }

    /**
     * The live updates while the workspace runs: pollUpdates asks the server for what changed since
     * its cursors every UPDATE_MS and hands each reply to the update loop (PipelineStepContinuation
     * kind 1) over updatePipeline, whose mapper is onUpdates. A failed poll ends the run; the next
     * poll starts another. Both stop with the workspace's scope (close).
     */
    private val updateChannel = kotlinx.coroutines.channels.Channel<Any?>()
    val updatePipeline: UpdatePipeline = UpdatePipeline(updateChannel, object : Mapper {
        override fun invoke(value: Any?): Any? = onUpdates((value as Update).value as ConversationSyncPayload)
    })

    // A client of its own for the loop, what it loads and the seen marks as messages show: its answers are not the user's calls, so they leave the workspace's error shown.
    val pollClient = AppContext.apiClient(apiKey, id)

    private suspend fun pollUpdates() {
        var cursors = SyncCursors(0, 0, 0, 0, 0)
        while (true) {
            updateChannel.send(Started)
            val outcome = try {
                while (true) {
                    val payload = pollClient.updates(cursors, null)
                    updateChannel.send(Update(payload))
                    cursors = SyncCursors(
                        payload.cursor ?: 0, payload.viewCursor ?: 0, payload.readCursor ?: 0,
                        payload.readDeltaCursor ?: 0, payload.messageCursor ?: 0,
                    )
                    kotlinx.coroutines.delay(UPDATE_MS)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A session that has ended signs out (onAuthFailed), which stops this loop.
                if (e is SessionExpired) scope.launch { onAuthFailed?.invoke() }
                Failure(e)
            }
            updateChannel.send(outcome)
            kotlinx.coroutines.delay(UPDATE_MS)
        }
    }

    /** What came in: the open conversations' states again (ValueLoader), edits and deletions in place, who is typing, the conversations and people. */
    private fun onUpdates(payload: ConversationSyncPayload): Unit {
        val fresh = payload.messages.map { ChatMessage(it as JsonElement) }
        for (message in payload.changed.map { ChatMessage(it as JsonElement) }) conversationStates[message.conversationId]?.update(message)
        for ((id, state) in conversationStates) state.typing.value = payload.typers.map { it as KeyValuePair }.filter { it.first == id }.map { it.second as String }
        scope.launch {
            if (payload.conversations.isNotEmpty()) refreshConversations(pollClient)
            for (id in fresh.map { it.conversationId }.distinct()) {
                val target = conversation(id) ?: continue
                if (conversationStates[id]?.isLoaded() == true) ValueLoader(0, this@WorkspaceSync, target).load()
                onMessageLoaded(id, fresh.last { it.conversationId == id }.id)
            }
            // An author the workspace does not know yet: the people again.
            fresh.firstOrNull { user(it.author) == null }?.let { m -> conversation(m.conversationId)?.let { ValueLoader(1, this@WorkspaceSync, it).load() } }
        }
    }

    /** The boot reply's API revision and profile; a workspace admin may moderate. */
    private suspend fun readBoot() {
        try {
            val boot = api.boot()
            apiRevision = boot.apiRevision
            bootInfo = ProfileInfo(true, boot.me.tz).also { it.canModerate = boot.role == "admin" }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    /** The conversation's message state, one per conversation for the client's life. */
    fun conversationState(conversationId: Int): ConversationState =
        conversationStates.getOrPut(conversationId) { ConversationState(api, conversationId) }

    /** The workspace's conversations as last loaded. */
    fun conversations(): List<Conversation> = conversations.value

    /** The conversations offered before anything is searched: the first eight as last loaded. */
    @JvmField
    val recentItems = derivedStateOf { conversations.value.take(8) }

    /** The server's API version as reported to this client (its API revision); 0 while it has not reported one. */
    fun serverVersion(): Int = apiRevision

    /** The workspace's members. */
    fun members(): List<ProfileResult> = people.value

    /** The boot's profile with its moderation right; null until the boot reply is read. */
    var bootInfo by mutableStateOf<ProfileInfo?>(null)

    /** What the screens show of the workspace: the members' handles. */
    fun uiState(): WorkspaceUiState = WorkspaceUiState(people.value.map { it.handle }.toSet())

    fun conversation(conversationId: Int): Conversation? = conversations.value.firstOrNull { it.id == conversationId }

    /** Takes down the notification posted for conversationId (tagged as PushUtils posts it) with the given id. */
    fun clearNotification(conversationId: Int, notificationId: Int) {
        AppContext.getAppContext()?.let { androidx.core.app.NotificationManagerCompat.from(it).cancel("$id#$conversationId", notificationId) }
    }

    /** Takes down the posted notifications of the conversation's messages up to messageId, read in the app (MultiCaseLambda kind 12). */
    fun clearReadNotifications(conversationId: Int, messageId: Int) {
        MultiCaseLambda(12, 0.toByte()).invoke(mapOf(conversationId to messageId), id)
    }

    /**
     * Where a linked message is (GET /api/message-context): in conversation chatId (MessageLocated),
     * in another conversation (NONE), gone (GONE) or not known for a failure (LocateFailed, its reason).
     */
    suspend fun locateMessage(messageId: Int, chatId: Int): LocateOutcome = try {
        when (api.messageContext(messageId)) {
            null -> LocateOutcome.GONE
            chatId -> MessageLocated(messageId)
            else -> LocateOutcome.NONE
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LocateFailed(UiText(ErrorMapper.fromException(e).message()))
    }

    fun directory(): Directory = Directory(username, people.value)

    /** The member with that handle, or null while unknown. */
    fun user(handle: String): ProfileResult? = people.value.firstOrNull { it.handle == handle }

    suspend fun refreshPeople(through: ApiService = api) {
        try {
            people.value = through.people().people
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    suspend fun refreshConversations(through: ApiService = api) {
        try {
            conversations.value = through.conversations()
        } catch (e: CancellationException) {
            throw e
        } catch (e: SessionExpired) {
            onAuthFailed?.invoke()
        } catch (_: Exception) {
        }
    }

    /** The server's calls, under the name the coroutines use. */
    val repository: ApiService get() = api

    suspend fun refresh() = refreshConversations()

    /** Uploads under way by their slot, and the entries kept while they run. */
    val pending = HashMap<Int, Job>()
    val entryCache = EntryCache()

    /** Where paging stands: the oldest id loaded, and the message kept in place while older pages load. */
    val pagingCursor = PagingCursor()

    suspend fun updateLastSeen(conversationId: Int, messageId: Int) {
        pollClient.seen(conversationId, messageId)
        clearReadNotifications(conversationId, messageId)
    }

    fun onMessageLoaded(conversationId: Int, messageId: Int) {
        pagingCursor.anchor = messageId
    }

    /** Keeps a conversation's unsent text as its draft on the server, then loads the conversations again (Conversation.draft). */
    fun saveDraft(conversationId: Int, text: String) {
        jobs.add(scope.launch {
            try {
                api.draft(conversationId, text)
                refreshConversations()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        })
    }

    /** Clears a conversation's draft once its text is sent (ChannelSuspendCoroutine kind 1), then loads the conversations again. */
    fun clearDraft(conversationId: Int) {
        jobs.add(scope.launch {
            runCatching { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { ChannelSuspendCoroutine(this@WorkspaceSync, conversationId, null, 1).i(it) } }
            refreshConversations()
        })
    }

    /** Loads the conversation list again, in the background. */
    fun refreshThread() {
        scope.launch { refreshConversations() }
    }

    /** Sends the outbox's messages that are still marked as sending. */
    suspend fun syncBacklog() {
        OutboxManager.syncOutbox()
    }

    /** Adds the user's reaction, or takes it back when it is already theirs, then refreshes the message. */
    fun react(message: ChatMessage, emoji: String) {
        val on = message.reactions.none { it.emoji == emoji && it.mine }
        update(message) { api.react(message.id, emoji, on) }
    }

    /** Runs a change to a message on the server, then shows the message as the server now has it. */
    fun update(message: ChatMessage, change: suspend () -> Unit) {
        scope.launch {
            try {
                change()
                conversationState(message.conversationId).refreshAround(message.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e.toStateError())
            }
        }
    }

    fun dispatch(event: Any) {
        events.tryEmit(event)
    }

    /** Folds or unfolds a rail section: its key joins or leaves the stored "rail.collapsed" list. */
    fun toggle(key: String) {
        val prefs = localStore.readObject("prefs")?.asMap() ?: emptyMap()
        val collapsed = JsonValues.stringSet(prefs["rail.collapsed"])
        val next = if (key in collapsed) collapsed - key else collapsed + key
        localStore.put("prefs", JsonElement.of(prefs + ("rail.collapsed" to JsonElement.of(next.toList()))))
    }

    /** The banner the conversation panel shows under its header: the last error's text, or null. */
    fun errorText(): String? = errorState.value?.message()

    fun showError(error: ApiError) {
        errorState.value = error
    }

    fun close() {
        isClosed = true
        scope.cancel()
        jobs.clear()
    }
}
