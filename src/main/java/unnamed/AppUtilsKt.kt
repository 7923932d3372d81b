/*
 * Modifiers and a dialog under the code's names: drawBehind draws with a draw block behind the
 * content, systemBarsPadding pads for the system bars, fillMaxWidth fills the width; dialog is an
 * alert dialog (title, text, then the dismiss and confirm buttons in a row at the end) on a
 * rounded surface of containerColor, dismissed through onDismiss. counterRow is a conversation-list
 * section's name and count; accessTimeIcon caches the time zone row's icon. ChatRow is a
 * conversation's row (its mark, its name as the directory shows it, its unread count) handing the
 * conversation to onClick when tapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object AppUtilsKt {
    /** The chats screen's "New section" row: tapping it runs onClick. */
    @JvmStatic
    @Composable
    fun NewSectionRow(onClick: ActionCallback) = ChatMenus.menuItem(Strings.localize("New section"), "chats.section.new", 0L, onClick)

    /** The chats screen's "Browse channels" row (Objects2.row): tapping it runs onClick. */
    @JvmStatic
    @Composable
    fun BrowseRow(onClick: ActionCallback) = ChatMenus.menuItem(Strings.localize("Browse channels"), "chats.browse", 0L, onClick)

    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Action): Modifier =
        modifier.drawBehind { onDraw.invoke(this as DrawScope) }

    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * The code's dialog call: onDismiss, the confirm button, a modifier, the dismiss button, the
     * title, the text, a shape, the container colour (0 keeps the surface colour), three content
     * colours and properties (unused), then the composer and its flags.
     */
    @JvmStatic
    fun dialog(
        onDismiss: ActionCallback, confirmButton: ContentFlags?, modifier: Modifier?, dismissButton: ContentFlags?,
        title: ContentFlags?, text: ContentFlags?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, properties: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            alert(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
    }

    @Composable
    private fun alert(
        onDismiss: ActionCallback, confirmButton: ContentFlags?, modifier: Modifier?, dismissButton: ContentFlags?,
        title: ContentFlags?, text: ContentFlags?, shape: Shape?, containerColor: Long,
    ) {
        val colors = LocalAppColors.key.current
        val container = if (containerColor == 0L || containerColor == 16L) colors.surface else containerColor
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Column(
                (modifier ?: Modifier)
                    .background(Color(container.toULong()), shape ?: RoundedCornerShape(28.dp))
                    .padding(24.dp),
            ) {
                if (title != null) {
                    Box(Modifier.padding(bottom = 16.dp)) { title.h(currentComposer, 0) }
                }
                if (text != null) {
                    Column(Modifier.padding(bottom = 24.dp)) { text.h(currentComposer, 0) }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    dismissButton?.h(currentComposer, 0)
                    confirmButton?.h(currentComposer, 0)
                }
            }
        }
    }

    /** The time zone row's icon, built on first use by the settings code. */
    @JvmField
    var accessTimeIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * One section of the conversation list with its count: the section's name ("Direct messages"
     * for DIRECT_MESSAGES) and count, the unread messages of the client's conversations in that
     * section while counters holds none for it; no count is shown for 0.
     */
    @JvmStatic
    @Composable
    fun counterRow(client: WorkspaceSync, counters: ObservedCounters, key: Key, count: Int?) {
        val colors = LocalAppColors.key.current
        val shown = count ?: client.conversations.value.filter { it.category == key }.sumOf { it.unread }
        val name = key.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercaseChar() }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            androidx.compose.foundation.text.BasicText(Strings.localize(name), style = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary))
            if (shown > 0) {
                androidx.compose.foundation.text.BasicText(shown.toString(), style = LocalAppColors.withColor(Typography.bodySmall, colors.textSecondary))
            }
        }
    }

    @JvmStatic
    @Composable
    fun ChatRow(sync: WorkspaceSync, conversation: Conversation, modifier: Modifier? = null, onClick: y61) {
        val colors = LocalAppColors.key.current
        Row(
            (modifier ?: Modifier).fillMaxWidth().testTag("chat.row." + conversation.id)
                .clickable { onClick.invoke(conversation) }.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            es.b(conversation.kind != ChannelType.DM && conversation.kind != ChannelType.SELF, 32f)
            PanelText(sync.directory().displayName(conversation), colors.textPrimary, Modifier.weight(1f), maxLines = 1)
            if (conversation.unread > 0) {
                PanelText(conversation.unread.toString(), colors.accent, style = Typography.labelMedium)
            }
        }
    }
}
