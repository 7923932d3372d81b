/*
 * What the app's own coroutines (CreateConversationCoroutine, MessageForwarder, ScheduleMessageJob,
 * ...) work with: the snackbar, which shows its text as the app's last message to the user
 * (OrgManager.lastUsername, under the root content); the states they set (ActionState); the
 * composer's draft; a new conversation's request; and the voice recording that watchRecordingLimit
 * ends, which VoiceMessages.finishRecording stops and, when asked to send, queues as a file in the
 * outbox for the conversation.
 */
package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias ActionState<T> = androidx.compose.runtime.MutableState<T>

object Snackbars {
    @JvmField
    val host = NoticeHost { text ->
        OrgManager.lastUsername.value = text
        // Shown for a snackbar's short time (4 seconds), unless a newer message took its place.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ if (OrgManager.lastUsername.value == text) OrgManager.lastUsername.value = null }, 4000)
    }
}

/** The composer's draft. */
class DraftText(text: String) {
    val content = TextFieldValue(text)
}

/** A conversation to create: its name, its members' handles, its description and photo. */
class NewConversationRequest(
    val name: String,
    val members: List<String>,
    val description: String?,
    val photoUrl: String?,
)

/** A voice message being recorded: into output (null until the recorder writes), since startedAt. */
class VoiceRecording(val recorder: MediaRecorder?, val output: File?, val startedAt: Long)

fun interface RecordingCallback {
    fun stopped(recording: VoiceRecording)
}

object VoiceMessages {
    /** Stops the recording; with send, queues its file in the outbox for the conversation (a reply to retry when given). */
    fun finishRecording(
        recording: VoiceRecording, context: Context, workspace: WorkspaceSync, conversationId: Int, retry: Int?,
        onStop: RecordingCallback, running: ActionState<Boolean>, scope: CoroutineScope, recordingState: ActionState<Any?>,
        send: Boolean,
    ) {
        runCatching { recording.recorder?.stop() }
        recording.recorder?.release()
        running.value = false
        recordingState.value = null
        val file = recording.output
        if (send && file != null) {
            val done = object : Action {
                override fun invoke(p1: Any?): Any? = Unit
            }
            OutboxManager.enqueueFile(context, workspace.id, conversationId, Uri.fromFile(file), "", retry, false, done, done)
        }
        onStop.stopped(recording)
    }
}

/** Entries kept while their uploads run (PageLoadContinuation kind 1): a kept entry takes stamp. */
class EntryCache {
    val entries = HashMap<Int, CacheEntry>()
    var stamp = 0
}

class CacheEntry(var stamp: Int)

/** An int that a store write fills in: the version it wrote (CounterIncrementer). */
class IntBox(@JvmField var value: Int = 0)

/** A stored value with its hash and the version that wrote it. */
class CachedData(val hash: Int, val version: Int, val value: Any?)

/** The last stored value; tryUpdate keeps a newer version only. */
class DataCache {
    var current: CachedData? = null

    fun tryUpdate(data: CachedData) {
        if ((current?.version ?: -1) < data.version) current = data
    }
}

class VersionCounter(val version: Any = java.util.concurrent.atomic.AtomicInteger())

class StoreCoordinator(val versionHolder: VersionCounter = VersionCounter())

/** A store whose writes carry a growing version, and its in-memory copy of the last value. */
class VersionedStore {
    private val coordinator = StoreCoordinator()
    val cache = DataCache()

    fun coordinator() = coordinator
}

fun interface StoreWriter {
    suspend fun write(value: Any?)
}

/**
 * A stream of updates as the update loop (PipelineStepContinuation kind 1) reads it from updates:
 * Started opens a run, Update values follow, and a Failure or ResultValue ends it. runCollector
 * hands the run's updates to the mapper; running says whether a run is under way, lastFailure
 * keeps the last failure.
 */
class UpdatePipeline(@JvmField val updates: kotlinx.coroutines.channels.ReceiveChannel<Any?>?, private val mapper: Mapper) {
    val running = androidx.compose.runtime.mutableStateOf(false)
    val lastFailure = androidx.compose.runtime.mutableStateOf<Throwable?>(null)

    suspend fun runCollector(collector: suspend (Any?) -> Unit) = collector(mapper)

    companion object {
        @JvmStatic
        fun start(pipeline: UpdatePipeline, started: Started) {
            pipeline.running.value = true
        }

        @JvmStatic
        fun handleFailure(pipeline: UpdatePipeline, failure: Failure) {
            pipeline.lastFailure.value = failure.exception
            pipeline.running.value = false
        }

        @JvmStatic
        fun finish(pipeline: UpdatePipeline) {
            pipeline.running.value = false
        }
    }
}

object Started

class Update(val value: Any?)

/** The cell that an update run's two roles share: the value last received. */
class Coroutine(var value: Any? = null)

object UpdateChannel {
    /** The next value, or null once the channel is closed. */
    suspend fun receive(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): Any? = channel.receiveCatching().getOrNull()
}

class PagingCursor {
    var anchor: Int? = null
    var oldestId: Int? = null
}

/** Keeps a conversation's newest page in the workspace's local store, with whether any messages are held. */
class CachePageTask(
    private val owner: WorkspaceSync,
    private val conversationId: Int,
    private val page: MessagesPage,
    private val hasItems: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.localStore.put(
            "page.$conversationId",
            JsonElement.of(mapOf("messages" to JsonElement.of(page.messages.map { it.json }), "has_items" to JsonElement.of(hasItems))),
        )
    }
}

/**
 * Follows the first shown position of a conversation's list: near the top, while older messages
 * remain and none are loading (busy), it loads the page before the oldest (LoadCoroutine).
 */
class PagingCollector(
    private val conversationId: Int,
    private val busy: Account<Any?>,
    private val state: ConversationState,
    private val owner: WorkspaceSync,
) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 3 || !state.hasOlder.value || busy.value == true) return
        busy.value = true
        state.setLoading(true)
        try {
            LoadCoroutine(owner, conversationId, state.messages().firstOrNull()?.id, state, null).invoke(null)
        } finally {
            busy.value = false
        }
    }
}

/** Sends what the outbox still holds (WorkspaceSync.syncBacklog), then clears the busy flag (FlagLauncher's other mode). */
class FlagCoroutine(
    private val owner: WorkspaceSync,
    private val flag: Account<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.syncBacklog()
        } finally {
            flag.value = false
        }
    }
}

/** A flow block's collector (SuspendWrapper kind 1): emits go downstream until t() ends the block. */
class CallbackState(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    private var ended = false

    override suspend fun emit(value: Any?) {
        check(!ended) { "Flow invariant is violated: emission after the flow block ended" }
        downstream.emit(value)
    }

    fun t() {
        ended = true
    }
}

/**
 * A call waiting to run: a suspend function and its argument. runSuspend runs it; a result that is
 * itself a Context2 runs next, so a chain of calls runs as one. Its frame is a
 * StateMachineContinuation, which keeps the call under way (savedFunction, savedArg).
 */
class Context2(val function: suspend (Any?) -> Any?, val arg: Any?) {
    fun runSuspend(unused: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = if (continuation is StateMachineContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            StateMachineContinuation(this, continuation)
        }
        var next: Any? = when (frame.label) {
            0 -> {
                p51.G(frame.result)
                this
            }
            1 -> {
                p51.G(frame.result)
                frame.result
            }
            else -> tv0.n("call to 'resume' before 'invoke' with coroutine")
        }
        while (next is Context2) {
            frame.savedFunction = next
            frame.savedArg = next.arg
            frame.label = 1
            next = next.function.startCoroutineUninterceptedOrReturn(next.arg, frame)
            if (next === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return next
        }
        return next
    }
}
