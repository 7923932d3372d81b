/*
 * The small types that ContinuationTask's kinds take and build, each holding only what those kinds
 * read or call: the activity feed's retry and mark-read lambdas, a counted guard, a join gate,
 * bring-into-view requests and their owner, links, rail sections and the workspace events they
 * send, inline text markers and the edit they make, conversation filters, the composer state a
 * group is recomposed with, a network callback, a team screen's parts, a collapsible toolbar, a
 * paged timeline, and the organisation mute lambda.
 */
package unnamed

import android.net.ConnectivityManager
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.Semaphore
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Loads (or retries) an activity section in the active workspace: its error is cleared and it is fetched again. */
class SectionLambda(
    @JvmField val viewModel: ActivityFeedViewModel,
    @JvmField val section: ActivitySection,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sectionErrors.value = viewModel.sectionErrors.value - section
        ActivitySections.load(OrgManager.activeOrgClient ?: return, viewModel, section)
    }
}

/** Marks a notification's message read in the active workspace, the feed's markingRead set meanwhile. */
class ActivityFeedLambda(
    @JvmField val viewModel: ActivityFeedViewModel,
    @JvmField val item: NotificationItem,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = OrgManager.activeOrgClient?.api ?: return
        viewModel.markingRead.value = true
        try {
            api.seen(item.conversationId, item.messageId)
        } finally {
            viewModel.markingRead.value = false
        }
    }
}

/** A counted guard: release gives one permit back. */
class Guard(permits: Int) {
    private val semaphore = Semaphore(permits)

    fun release() = semaphore.release()
}

class GuardHolder(@JvmField val state: OwnerState)

class Slot(@JvmField val kind: Int)

/** A gate that lets its action through once check passes; GateLambda runs the action. */
class Gate(private val open: () -> Boolean, @JvmField val action: suspend () -> Unit) {
    fun check(): Boolean = open()
}

class GateLambda(@JvmField val gate: Gate, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = gate.action()
}

/** A rectangle in pixels; place moves it by a packed offset (x in the high 32 bits, y in the low). */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun place(offset: Long): Bounds {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}

/** Gives the current bounds of what is to be shown, or null when it has none. */
fun interface BoundsSource {
    fun run(): Bounds?
}

/** A coroutine waiting for its bounds to come into view. */
class PendingRequest(@JvmField val bounds: BoundsSource, @JvmField val continuation: Waiter)

class Waiter(private val continuation: Continuation<Unit>) {
    fun resume(value: Any?) = continuation.resume(Unit)
}

class GrowableArray {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}

class RequestQueue(@JvmField val items: GrowableArray)

/** A measured size, packed (width in the high 32 bits, height in the low). */
class Measured(@JvmField val size: Long)

/**
 * The scrolling container that brings requests into view: its viewport size (-1 until placed),
 * its queued requests and the focused child it keeps in view.
 */
class Owner(
    @JvmField var viewportSize: Long,
    @JvmField val requests: RequestQueue,
    @JvmField val focusedChildBounds: BoundsSource,
) {
    @JvmField var trackingFocusedChild = false

    fun size(): Long = viewportSize

    /**
     * Runs a request's call (a Context2) while the focused child is kept in view
     * (trackingFocusedChild), and gives its result. Its frame is a ResultContinuation.
     */
    fun invoke(request: Context2?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is ResultContinuation && (continuation.state and Int.MIN_VALUE) != 0) {
            continuation.state -= Int.MIN_VALUE
            continuation
        } else {
            ResultContinuation(this, continuation)
        }
        return when (frame.state) {
            0 -> {
                p51.G(frame.result)
                frame.pending = request
                trackingFocusedChild = true
                frame.state = 1
                val result = request!!.runSuspend(null, frame)
                if (result !== COROUTINE_SUSPENDED) trackingFocusedChild = false
                result
            }
            1 -> {
                trackingFocusedChild = false
                p51.G(frame.result)
                frame.result
            }
            else -> tv0.n("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** How far the content must move (packed) for the bounds to show inside a viewport of size. */
    fun offsetOf(bounds: Bounds, size: Long, start: Long): Long {
        val dx = axisOffset(bounds.left, bounds.right, (size ushr 32).toInt().toFloat())
        val dy = axisOffset(bounds.top, bounds.bottom, size.toInt().toFloat())
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    companion object {
        private fun axisOffset(leading: Float, trailing: Float, extent: Float): Float = when {
            leading >= 0f && trailing <= extent -> 0f
            leading < 0f || trailing - leading > extent -> leading
            else -> trailing - extent
        }

        /** Whether the bounds show in the owner's viewport (defaults leave start and size at the owner's). */
        @JvmStatic
        fun isInView(owner: Owner, bounds: Bounds, start: Long, size: Long, defaults: Int): Boolean =
            owner.offsetOf(bounds, owner.viewportSize, 0L) == 0L

        /** The offset that keeps the focused child in view at the measured size (0 when none). */
        @JvmStatic
        fun relocationOffset(owner: Owner, measured: Measured, start: Long): Long {
            val bounds = if (owner.trackingFocusedChild) owner.focusedChildBounds.run() else null
            return if (bounds == null) 0L else owner.offsetOf(bounds, measured.size, start)
        }
    }
}

class LocalRequest(@JvmField val bounds: Bounds?)

/** Where the requesting element sits in its container (packed offset). */
class Source(@JvmField val offset: Long)

class Coordinator(@JvmField val responder: Owner) {
    companion object {
        /** The request's bounds in the responder's coordinates, or null when it has none. */
        @JvmStatic
        fun resolve(coordinator: Coordinator, request: LocalRequest, source: Source): Bounds? = request.bounds?.place(source.offset)
    }
}

object PackedSize {
    @JvmStatic
    fun sameAs(a: Long, b: Long): Boolean = a == b
}

interface Link

class LinkUrl(@JvmField val url: String) : Link

/** A custom rail section, by name. */
class Selection(@JvmField val name: String)

/**
 * An editor of named entries (ConversationEditing: the rail's custom sections) and its document, a
 * JSON object whose "order" lists the entries' names as last reordered (LambdaAction).
 */
abstract class RoomEditor {
    @JvmField var document = JsonElement(JsonMap())

    abstract fun getEntries(): List<JsonNode>

    abstract fun setEntries(entries: List<JsonNode>)

    /** The entries' names, in their order. */
    fun getOrder(): ArrayList<String> = getEntries().mapNotNullTo(ArrayList()) { ActivityIcons.lookup(JsonElement(it)) }

    companion object {
        /** A custom rail section's key: custom: and its name. */
        @JvmField val pattern = RegexPattern("custom:(.+)")
    }
}

object JsonValues {
    /** The strings of a JSON array (none for anything else). */
    @JvmStatic
    fun stringSet(element: JsonElement?): Set<String> = element?.takeIf { it.isArray }?.asStringList()?.toSet() ?: emptySet()
}

/** Workspace events (WorkspaceSync.dispatch): a rail section folded, a conversation selected. */
class Collapse(@JvmField val name: String, @JvmField val kind: Int)

class Select(@JvmField val kind: Int, @JvmField val conversation: Conversation)

class RailTarget(private val id: String) {
    fun key(): String = id
}

/** A rail section: its key, its settings, and its folded state (null while unfolded). */
class RailEntry(@JvmField val target: RailTarget, @JvmField val section: SectionInfo, @JvmField val collapsedState: Any?)

/** An inline text style by its marker (such as ** for bold); ITALIC is *. */
class InlineStyle(@JvmField val marker: String) {
    companion object {
        @JvmField val ITALIC = InlineStyle("*")
    }
}

class FocusTarget(@JvmField val requester: androidx.compose.ui.focus.FocusRequester) {
    companion object {
        @JvmStatic
        fun request(target: FocusTarget) = target.requester.requestFocus()
    }
}

/** A text field's value: its text and the selection, packed (start high, end low); kind is the caller's tag. */
class Selection2(@JvmField val kind: Int, @JvmField val selection: Long, text: String) {
    @JvmField val annotated = TextFieldValue.Text(text)
}

object TextRanges {
    /** No range: start and end both -1. */
    @JvmField val NONE = -1
}

object MathUtils {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** A text edit: the new text and the selection it leaves (start to end). */
class Edit(@JvmField val start: Int, @JvmField val text: String, @JvmField val end: Int)

/**
 * Also the numbered-field parcel encoding that the code's parcelable records write: an object block
 * is a header int (0xFFFF0000 or id) and a size int filled in when the block is finished; each field
 * has a header int (size shl 16 or field number), or 0xFFFF0000 or number and a size int when the
 * size does not fit in 16 bits. ParcelCreators reads it back.
 */
object Encoding {
    @JvmStatic
    fun rangeOf(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun beginObject(parcel: android.os.Parcel, id: Int): Int {
        parcel.writeInt(0xFFFF0000.toInt() or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun finishObject(parcel: android.os.Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    @JvmStatic
    fun writeHeader(parcel: android.os.Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000.toInt() or id)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }

    /** A null string is left out. */
    @JvmStatic
    fun writeString(parcel: android.os.Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginObject(parcel, id)
        parcel.writeString(value)
        finishObject(parcel, start)
    }

    /** A parcelable field in its own block; a null value is left out. */
    @JvmStatic
    fun writeParcelable(parcel: android.os.Parcel, id: Int, value: android.os.Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginObject(parcel, id)
        value.writeToParcel(parcel, flags)
        finishObject(parcel, start)
    }

    /** The size of the field whose header was just read; the position is then at its value. */
    @JvmStatic
    fun readSize(parcel: android.os.Parcel, header: Int): Int =
        if ((header and 0xFFFF0000.toInt()) != 0xFFFF0000.toInt()) header ushr 16 else parcel.readInt()

    /** Reads an object block's header (its id must be 20293) and returns the position where it ends. */
    @JvmStatic
    fun readObjectEnd(parcel: android.os.Parcel): Int {
        val header = parcel.readInt()
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        require((header and 0xFFFF) == 20293 && size >= 0 && start + size <= parcel.dataSize()) {
            "Invalid object header: " + Integer.toHexString(header)
        }
        return start + size
    }
}

/** Keeps the conversations whose ids are visible. */
class ConversationFilter {
    fun visible(visibleIds: Set<Int>, conversations: List<Conversation>): List<Conversation> = conversations.filter { it.id in visibleIds }
}

class FilterHost(@JvmField val filter: ConversationFilter?)

class ListChange(private val conversations: List<Conversation>) {
    fun items(): List<Conversation> = conversations
}

class ConversationListState(@JvmField val visibleIds: Set<Int>)

class ConversationList(@JvmField val state: ConversationListState)

/** The composer state a group is recomposed with: its composition, slot, invalidations and local scopes. */
class ComposeState(@JvmField var composition: Composition?, @JvmField var inserting: Boolean)

class GroupSlot(@JvmField val group: Int)

class ScopeMap(@JvmField val scopes: Map<Any, Any>)

class ContentKey(@JvmField val key: Any?)

class ComposerSlots(@JvmField val state: ComposeState) {
    @JvmField var slot: GroupSlot? = null
    @JvmField var invalidations: IntArray? = null
    @JvmField var localScopes: ScopeMap? = null
}

/** Whether the network callback is registered with the connectivity manager. */
class ConstraintTracker(@JvmField var registered: Boolean)

class NetworkObserver : ConnectivityManager.NetworkCallback()

object NetworkTags {
    @JvmField val TAG = "NetworkRequestConstraintController"
}

class MemberInfo(@JvmField val name: String)

class FriendsList(@JvmField val members: List<MemberInfo>)

class TeamContext(@JvmField val currentUser: State<MemberInfo?>)

class TeamModel(@JvmField val context: TeamContext)

class PairedState(@JvmField val me: MemberInfo?, @JvmField val friends: FriendsList)

class TeamScreenState(
    @JvmField val team: TeamModel,
    @JvmField val friends: FriendsList,
    @JvmField val scope: LazyItemScope,
    @JvmField val paired: PairedState,
)

enum class ToolbarValue { Collapsed, Expanded }

class ToolbarAnchors(private val values: Set<ToolbarValue>) {
    fun hasAnchorFor(value: ToolbarValue): Boolean = value in values
}

class ToolbarDrag(@JvmField val anchors: ToolbarAnchors)

class ToolbarState(@JvmField val draggable: ToolbarDrag, @JvmField val value: MutableState<ToolbarValue>)

/** Expands the toolbar. */
class ToolbarLambda(@JvmField val state: ToolbarState, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value.value = ToolbarValue.Expanded
    }
}

/** A timeline entry: its position, an optional item and the group it belongs to. */
class TimelineEntry(@JvmField val position: Int, @JvmField val item: Any?, @JvmField val groupId: Int?)

class ScrollAnchor(@JvmField val position: Int)

/** A scrolled list of entries: offset is the first shown position, size how many show. */
class Timeline(@JvmField val entries: List<TimelineEntry>, @JvmField var offset: Int, @JvmField val size: Int) {
    fun offsetOf(anchor: ScrollAnchor): Int = anchor.position

    fun scrollBy(delta: Int) {
        offset = (offset + delta).coerceIn(0, maxOf(0, entries.size - 1))
    }
}

object Timelines {
    /** The entries shown from offset on (the anchor and filter are optional and unused when null). */
    @JvmStatic
    fun visibleEntries(timeline: Timeline, anchor: ScrollAnchor?, offset: Int, filter: ((TimelineEntry) -> Boolean)?): List<TimelineEntry> =
        timeline.entries.drop(offset).take(timeline.size).filter { filter == null || filter(it) }
}

/** The loaded pages: the entries after a group, and whether more can be loaded. */
class PageSource(private val entries: List<TimelineEntry>, private val more: Boolean) {
    fun itemsAfter(groupId: Int?): List<TimelineEntry> =
        if (groupId == null) entries else entries.dropWhile { it.groupId != groupId }.drop(1)

    fun hasMore(): Boolean = more
}

class TimelinePage(@JvmField val entries: ArrayList<*>, @JvmField val hasMore: Boolean)

object Lists {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic fun first(list: List<*>): Any? = list.first()

    @JvmStatic fun tail(list: List<*>): List<*> = list.drop(1)

    @JvmStatic fun plus(first: List<*>, second: List<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }
}

/** Mutes or unmutes an organisation's notifications, then reloads the organisation list. */
class PinLambda(@JvmField val orgId: String, @JvmField val enabled: Boolean, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OrgManager.createApi().orgMute(orgId, enabled)
        OrgManager.refreshOrganizations()
    }
}
