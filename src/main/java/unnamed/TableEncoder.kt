/*
 * The activity and list rows under the code's name TableEncoder, each a @JvmStatic @Composable
 * function that Java calls as TableEncoder.name(arguments..., composer, changed): a conversation
 * (its title and unread count), a message in the activity feed or among the replies (author,
 * conversation, text), a message list's message (marked while selected), a scheduled message, a
 * thread (its conversation, root message and reply count), a Later entry's message (a done one
 * quieter, a divider first when asked for), each opening its conversation (at the message) when
 * tapped; a scheduled item's time line; a text button with its content in a row; and a file search
 * category's hits, each handed to onSelect when tapped. showFileRow is one file hit: its title, its
 * path and its conversation, marked while it is the current one, handed to onClick when tapped. card
 * is a card as ComposeBridge replays it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object TableEncoder {
    /** An empty space the modifier sizes. */
    @JvmStatic
    fun EmptySpacer(modifier: Modifier, composer: androidx.compose.runtime.Composer) = p51.b(composer, modifier)

    private fun open(conversationId: Int, messageId: Int?) {
        Navigator.send(NavigationRequest(conversationId, messageId, null, if (messageId == null) 6 else 4))
    }

    @Composable
    private fun ListRow(tag: String, onClick: () -> Unit, content: @Composable () -> Unit) {
        Column(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp).testTag(tag),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) { content() }
    }

    @JvmStatic
    @Composable
    fun conversationRow(sync: WorkspaceSync, conversation: Conversation) {
        val colors = LocalAppColors.key.current
        ListRow("activity.conversation." + conversation.id, { open(conversation.id, null) }) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PanelText(conversation.title ?: "", colors.textPrimary, Modifier.weight(1f), maxLines = 1)
                if (conversation.unread > 0) {
                    PanelText(conversation.unread.toString(), colors.accent, style = Typography.labelMedium)
                }
            }
        }
    }

    @Composable
    private fun MessageRow(sync: WorkspaceSync, message: ChatMessage, tag: String) {
        val colors = LocalAppColors.key.current
        ListRow(tag + message.id, { open(message.conversationId, message.id) }) {
            val title = sync.conversation(message.conversationId)?.title
            PanelText(if (title != null) message.author + " · " + title else message.author, colors.textSecondary, style = Typography.labelMedium, maxLines = 1)
            PanelText(message.body, colors.textPrimary, maxLines = 3)
        }
    }

    @JvmStatic
    @Composable
    fun activityRow(sync: WorkspaceSync, message: ChatMessage) = MessageRow(sync, message, "activity.message.")

    @JvmStatic
    @Composable
    fun replyRow(sync: WorkspaceSync, message: ChatMessage) = MessageRow(sync, message, "activity.reply.")

    /**
     * A message list's row, marked while selected or highlighted: a tap hands the message to onOpen,
     * a long press its id to onSelect.
     */
    @JvmStatic
    @Composable
    fun listMessageRow(sync: WorkspaceSync, message: ChatMessage, marked: Boolean, onSelect: y61, onOpen: y61) {
        val colors = LocalAppColors.key.current
        Column(
            Modifier.fillMaxWidth().testTag("list.message." + message.id)
                .combinedClickable(onLongClick = { onSelect.invoke(message.id) }) { onOpen.invoke(message) }
                .background(Color((if (marked) colors.accentSoft else colors.background).toULong()))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            val title = sync.conversation(message.conversationId)?.title
            PanelText(if (title != null) message.author + " · " + title else message.author, colors.textSecondary, style = Typography.labelMedium, maxLines = 1)
            PanelText(message.body, colors.textPrimary, maxLines = 3)
        }
    }

    /** A message row of the activity list: a reply's row when reply is set, else a mention's. */
    @JvmStatic
    @Composable
    fun renderMessageRow(sync: WorkspaceSync, message: ChatMessage, reply: Boolean) =
        MessageRow(sync, message, if (reply) "activity.reply." else "activity.message.")

    @JvmStatic
    @Composable
    fun draftRow(sync: WorkspaceSync, message: ScheduledMessage) {
        val colors = LocalAppColors.key.current
        ListRow("activity.scheduled." + message.id, { open(message.conversationId, null) }) {
            val title = message.convTitle.ifEmpty { sync.conversation(message.conversationId)?.title ?: "" }
            PanelText(title, colors.textSecondary, style = Typography.labelMedium, maxLines = 1)
            PanelText(message.body, colors.textPrimary, maxLines = 3)
            PanelText(message.sendAt, colors.textSecondary, style = Typography.labelSmall)
        }
    }

    @JvmStatic
    @Composable
    fun render(sync: WorkspaceSync, item: NotificationItem, showDivider: Boolean, done: Boolean, modifier: Modifier = Modifier) {
        val colors = LocalAppColors.key.current
        Column(modifier.fillMaxWidth()) {
            if (showDivider) {
                Box(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong())))
            }
            ListRow("activity.later." + item.messageId, { open(item.conversationId, item.messageId) }) {
                val title = item.conversationTitle.ifEmpty { sync.conversation(item.conversationId)?.title ?: "" }
                PanelText(listOf(item.author, title).filter { it.isNotEmpty() }.joinToString(" · "), colors.textSecondary, style = Typography.labelMedium, maxLines = 1)
                PanelText(item.snippet, if (done) colors.textSecondary else colors.textPrimary, maxLines = 3)
            }
        }
    }

    @JvmStatic
    @Composable
    fun threadRow(sync: WorkspaceSync, thread: ThreadItem) {
        val colors = LocalAppColors.key.current
        ListRow("activity.thread." + thread.root.id, { open(thread.conversationId, thread.root.id) }) {
            PanelText(thread.conversationTitle, colors.textSecondary, style = Typography.labelMedium, maxLines = 1)
            PanelText(thread.root.body, colors.textPrimary, maxLines = 3)
            PanelText(Strings.format("%d replies", thread.replies), colors.accent, style = Typography.labelSmall)
        }
    }

    @JvmStatic
    @Composable
    fun scheduleItem(scheduleUuid: String, displayWhen: Function1<Any?, Any?>) {
        val colors = LocalAppColors.key.current
        PanelText(displayWhen.invoke(scheduleUuid)?.toString() ?: "", colors.textSecondary, Modifier.testTag("schedule.$scheduleUuid"), Typography.labelMedium)
    }

    @JvmStatic
    @Composable
    fun button(
        onClick: ActionCallback,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        border: BorderStroke? = null,
        contentPadding: PaddingValues? = null,
        content: ContentFlags,
    ) {
        val clipShape = shape ?: RoundedCornerShape(8.dp)
        var box = modifier.clip(clipShape)
        if (border != null) box = box.border(border, clipShape)
        Row(
            box.clickable(enabled = enabled) { onClick.invoke() }.padding(contentPadding ?: PaddingValues(horizontal = 12.dp, vertical = 8.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content.e(this, currentComposer, 0)
        }
    }

    /**
     * A card (ComposeBridge tag 1): its content in a column on the colours' container, clickable
     * while enabled, presses reported to interactions' source. The code hands a coroutine scope
     * where a shape goes and a state holder where an elevation goes: the card keeps its own
     * rounded shape and draws no shadow.
     */
    @JvmStatic
    @Composable
    fun card(
        onClick: LazyContentLambda, modifier: Modifier = Modifier, enabled: Boolean = true,
        @Suppress("UNUSED_PARAMETER") shape: CoroutineScope? = null, colors: PageFlag,
        @Suppress("UNUSED_PARAMETER") elevation: StateHolder? = null, interactions: ModifierSpec? = null, content: ComposableBody,
    ) {
        Column(
            modifier.clip(RoundedCornerShape(12.dp)).background(Color(colors.container.toULong()))
                .clickable(interactions?.source, null, enabled) { onClick.invoke() },
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun fileList(files: ArrayList<*>, category: FileCategory, onSelect: Action) {
        val colors = LocalAppColors.key.current
        val header = when (category) {
            FileCategory.DOCUMENTS -> "Documents"
            FileCategory.SHEETS -> "Sheets"
            FileCategory.IMAGES -> "Images"
            FileCategory.CODE -> "Code"
            FileCategory.OTHER -> "Other"
        }
        Column(Modifier.fillMaxWidth().testTag("files." + category.name.lowercase())) {
            PanelText(Strings.localize(header), colors.textSecondary, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), Typography.labelMedium)
            for (file in files) {
                val hit = file as SearchHit
                ListRow("files.hit." + hit.id, { onSelect.invoke(hit) }) {
                    PanelText(hit.title, colors.textPrimary, maxLines = 1)
                    if (hit.convTitle.isNotEmpty()) PanelText(hit.convTitle, colors.textSecondary, style = Typography.labelSmall, maxLines = 1)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun showFileRow(sync: WorkspaceSync, hit: SearchHit, path: String, current: Boolean, onClick: y61) {
        val colors = LocalAppColors.key.current
        Column(
            Modifier.fillMaxWidth().testTag("files.row." + hit.id).clickable { onClick.invoke(hit) }
                .background(Color((if (current) colors.accentSoft else colors.background).toULong()))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            PanelText(hit.title, colors.textPrimary, maxLines = 1)
            if (path.isNotEmpty()) PanelText(path, colors.textSecondary, style = Typography.labelSmall, maxLines = 1)
            val where = hit.convTitle.ifEmpty { sync.conversation(hit.conversationId)?.title ?: "" }
            if (where.isNotEmpty()) PanelText(where, colors.textSecondary, style = Typography.labelSmall, maxLines = 1)
        }
    }

    /** Waits for the flow's first value that predicate accepts and gives it; its frame is a SuspendingContinuation. */
    @JvmStatic
    fun awaitFirstMatch(flow: Flow<Any?>?, predicate: Action?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is SuspendingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SuspendingContinuation(continuation)
        }
        return when (frame.label) {
            0 -> {
                p51.G(frame.result)
                frame.`L$0` = flow
                frame.`L$1` = predicate
                frame.label = 1
                (suspend { flow!!.first { predicate!!.invoke(it) == true } }).startCoroutineUninterceptedOrReturn(frame)
            }
            1 -> {
                p51.G(frame.result)
                frame.result
            }
            else -> tv0.n("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
