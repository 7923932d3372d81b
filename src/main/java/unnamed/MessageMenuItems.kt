/*
 * A message's options sheet (MessageOptionsMenu): its quick reactions, its item row
 * (actionItem: icon and label across the sheet, the whole row pressable, a destructive item in
 * red), and the handlers its items run. Each handler does its work and then calls the sheet's
 * onAction, which closes the sheet:
 * - SetStateAction sets the flag that opens a follow-up dialog (delete 21, remind 22, forward 23,
 *   edit 24); MessageActions shows it once the flag is set.
 * - MessageActionLambda reacts with a quick reaction (kind 4) or copies the message text to the
 *   clipboard (kind 5).
 * - MessageMenuAction opens the message in the reading panel (kind 0), saves it for later or takes
 *   it off the list (kind 1), or switches between its translation and its original text (kind 3).
 * - MarkUnreadCallback puts the conversation's unread marker at the message.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object MessageMenuItems {
    @JvmField
    val QUICK_REACTIONS: List<String> = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83C\uDF89", "\uD83D\uDC40")

    @JvmStatic
    @Composable
    fun actionItem(icon: ImageVector, label: String, destructive: Boolean = false, onClick: () -> Any?) {
        val colors = LocalAppColors.key.current
        Row(
            Modifier.fillMaxWidth().testTag("message.action").clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            og1.a(icon, null, Modifier.size(20.dp), if (destructive) colors.danger else colors.iconTint)
            Spacer(Modifier.width(16.dp))
            PanelText(label, if (destructive) colors.danger else colors.textPrimary)
        }
    }
}

class SetStateAction(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

class MessageActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val sync: WorkspaceSync,
    @JvmField val message: ChatMessage,
    @JvmField val onAction: ActionCallback,
    @JvmField val reaction: String?,
    @JvmField val context: Context?,
) : ActionCallback {
    constructor(sync: WorkspaceSync, message: ChatMessage, reaction: String, onAction: ActionCallback, kind: Int) :
        this(kind, sync, message, onAction, reaction, null)

    constructor(context: Context, message: ChatMessage, onAction: ActionCallback, sync: WorkspaceSync, kind: Int) :
        this(kind, sync, message, onAction, null, context)

    override fun invoke(): Any {
        if (kind == 4) {
            sync.react(message, reaction!!)
        } else {
            val clipboard = context!!.getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText("message", message.stripAttachmentNote()))
        }
        onAction.invoke()
        return Unit
    }
}

class MessageMenuAction(
    @JvmField val kind: Int,
    @JvmField val onAction: ActionCallback,
    @JvmField val message: ChatMessage,
    @JvmField val sync: WorkspaceSync,
) : ActionCallback {
    constructor(onAction: ActionCallback, message: ChatMessage, sync: WorkspaceSync) : this(0, onAction, message, sync)

    override fun invoke(): Any {
        when (kind) {
            1 -> sync.update(message) { sync.api.saveMessage(message.id, !message.saved) }
            3 -> sync.expandedConversations[message.id] = sync.expandedConversations[message.id] != true
            else -> sync.readingMessage.value = message
        }
        onAction.invoke()
        return Unit
    }
}

class MarkUnreadCallback(
    @JvmField val onAction: ActionCallback,
    @JvmField val sync: WorkspaceSync,
    @JvmField val message: ChatMessage,
    @JvmField val isThreadView: Boolean,
) : ActionCallback {
    override fun invoke(): Any {
        sync.conversationState(message.conversationId).unreadMarker.value = message.id
        onAction.invoke()
        return Unit
    }
}
