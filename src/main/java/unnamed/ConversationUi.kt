/*
 * The conversation lists' composables under the code's name ConversationUi, each a @JvmStatic
 * @Composable function, so that Java calls it as ConversationUi.name(arguments..., composer,
 * changed): conversationRow is a clickable row of a conversation's title (and unread count) that
 * hands the conversation to onSelect; conversationList a column of such rows for the conversations
 * in a list; scheduledMessageRow one scheduled message with its conversation, text and send time.
 * toolbar is a screen's top bar whose back control hands null to onBack; menuItem a menu row of an
 * icon and a label, tagged, that runs onClick while enabled (a destructive one in the danger
 * colour). startScopedJob runs a conversation's member or settings change (add, remove, transfer,
 * rename) on the server with its fields, on the workspace's scope, with state as its busy flag, then
 * loads the conversations again; a failure is shown as the workspace's error. filterSection is the
 * activity feed's chip for one section: its title, tagged, filled with color while selected, a tap
 * handing the section to onSelected and a long press to onLongPress (when given).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

object ConversationUi {
    /** A passage quoted under a title, in the secondary text colour, at most maxLines lines. */
    @JvmStatic
    @Composable
    fun iconLabel(text: String, maxLines: Int, modifier: Modifier? = Modifier) {
        PanelText(text, LocalAppColors.key.current.textSecondary, modifier ?: Modifier, Typography.body, maxLines)
    }

    /** A conversation to share to: its name as lists show it; tapping it chooses it. */
    @JvmStatic
    @Composable
    fun shareRow(names: Directory, conversation: Conversation, onClick: n61) {
        PanelText(
            names.displayName(conversation), LocalAppColors.key.current.textPrimary,
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.testTag("share.row." + conversation.id).padding(16.dp, 10.dp),
        )
    }

    /** A titled section of a sheet: the section header over its content. */
    @JvmStatic
    @Composable
    fun section(title: String, modifier: Modifier? = null, content: @Composable () -> Unit) {
        Column(modifier ?: Modifier) {
            Headers.sectionHeader(title)
            content()
        }
    }

    @Composable
    @JvmStatic
    fun conversationRow(sync: WorkspaceSync, conversation: Conversation, onSelect: Function1<Any?, Any?>) {
        val colors = BlockViews.colors()
        Row(
            Modifier.fillMaxWidth().clickable { onSelect.invoke(conversation) }
                .padding(horizontal = 16.dp, vertical = 10.dp).testTag("conversation.row." + conversation.id),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            WorkspaceViews.avatar(sync, conversation, null, 28f)
            BlockViews.line(conversation.title ?: "", Typography.bodyLarge, colors.textPrimary, Modifier.weight(1f))
            if (conversation.unread > 0) {
                Box(Modifier.background(BlockViews.color(colors.accent), CircleShape).padding(horizontal = 6.dp, vertical = 1.dp)) {
                    BlockViews.line(conversation.unread.toString(), Typography.labelSmall, colors.onAccent)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun conversationList(sync: WorkspaceSync, models: List<*>, onSelect: Function1<Any?, Any?>) {
        Column(Modifier.fillMaxWidth()) {
            for (model in models) {
                if (model is Conversation) {
                    key(model.id) {
                        conversationRow(sync, model, onSelect)
                    }
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun scheduledMessageRow(sync: WorkspaceSync, feed: Any?, message: ScheduledMessage) {
        val colors = BlockViews.colors()
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("scheduled.row." + message.id),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            val title = message.convTitle ?: sync.conversation(message.conversationId)?.title
            if (title != null) {
                BlockViews.line(title, Typography.labelMedium, colors.textSecondary)
            }
            BlockViews.line(message.body ?: "", Typography.bodyLarge, colors.textPrimary)
            BlockViews.line(message.sendAt ?: "", Typography.labelSmall, colors.textSecondary)
            val error = message.error
            if (error != null) {
                BlockViews.line(error, Typography.labelSmall, colors.textError)
            }
        }
    }

    @JvmStatic
    @Composable
    fun toolbar(modifier: Modifier, onBack: Function1<Any?, Any?>) {
        val colors = LocalAppColors.key.current
        Row(modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            PanelButton("‹ " + Strings.localize("Back"), colors.accent, "toolbar.back") { onBack.invoke(null) }
        }
    }

    @JvmStatic
    @Composable
    fun menuItem(label: String, icon: ImageVector?, tag: String, destructive: Boolean = false, enabled: Boolean, onClick: ActionCallback) {
        val colors = LocalAppColors.key.current
        val color = if (destructive) colors.danger else colors.textPrimary
        Row(
            Modifier.fillMaxWidth().testTag(tag).clickable(enabled = enabled) { onClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp).alpha(if (enabled) 1f else 0.4f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (icon != null) og1.a(icon, null, Modifier.size(20.dp), color)
            PanelText(label, color)
        }
    }
    /**
     * The workspace's own sections in order, each with a "Move up" label (but the first) that
     * hands the reordered list to onUpdate.
     */
    @JvmStatic
    @Composable
    fun sectionList(sync: WorkspaceSync, sections: List<*>, onUpdate: (Any?) -> Any?) {
        val colors = LocalAppColors.key.current
        Column(Modifier.fillMaxWidth().testTag("sections.list")) {
            sections.forEachIndexed { index, item ->
                val section = item as WorkspaceSection
                Row(Modifier.fillMaxWidth().testTag("sections.row." + section.id).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    PanelText(section.name, colors.textPrimary, Modifier.weight(1f))
                    if (index > 0) {
                        PanelButton(Strings.localize("Move up"), colors.accent, "sections.up." + section.id) {
                            val reordered = sections.toMutableList()
                            reordered.add(index - 1, reordered.removeAt(index))
                            onUpdate(reordered)
                        }
                    }
                }
            }
        }
    }

    /** A notice in a muted panel across the list's width. */
    @JvmStatic
    @Composable
    fun notice(text: String) {
        val colors = LocalAppColors.key.current
        PanelText(
            text, colors.textSecondary,
            Modifier.fillMaxWidth().testTag("conversation.notice").padding(12.dp, 4.dp)
                .background(Color(colors.surfaceMuted.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
            Typography.bodySmall,
        )
    }

    @JvmStatic
    fun startScopedJob(sync: WorkspaceSync, state: MutableState<Any?>, conversationId: Int, action: String, fields: List<*>, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        if (state.value == true) return
        state.value = true
        val params = listOf("conversation_id" to conversationId.toString()) + fields.map {
            if (it is KeyValuePair) it.first.toString() to it.second.toString() else (it as Pair<*, *>).let { p -> p.first.toString() to p.second.toString() }
        }
        sync.scope.launch {
            try {
                sync.api.postJson("/api/channel-$action", params)
                sync.refreshConversations()
            } catch (e: Exception) {
                if (e is java.util.concurrent.CancellationException) throw e
                sync.showError(ErrorMapper.fromException(e))
            } finally {
                state.value = false
            }
        }
    }

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun filterSection(
        @Suppress("UNUSED_PARAMETER") sync: WorkspaceSync,
        @Suppress("UNUSED_PARAMETER") viewModel: ActivityFeedViewModel,
        section: ActivitySection,
        title: String,
        selected: Boolean,
        tag: String,
        color: Long,
        onSelected: Action,
        onLongPress: Action? = null,
    ) {
        val colors = LocalAppColors.key.current
        Box(
            Modifier.testTag(tag).background(if (selected) Color(color.toULong()) else Color.Transparent, RoundedCornerShape(16.dp))
                .combinedClickable(onLongClick = onLongPress?.let { { it.invoke(section); Unit } }) { onSelected.invoke(section) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            BlockViews.line(title, Typography.labelMedium, if (selected) colors.onAccent else colors.textPrimary)
        }
    }
}
