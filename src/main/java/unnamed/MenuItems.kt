/*
 * The conversation toolbar's dropdown items (ToolbarContent): Members and settings opens the conversation's
 * member list (ac0 kind 0), Mute and Star switch those settings on the server through the
 * toolbar's jw, which shows the outcome; each closes the menu first.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class MenuItems(
    private val conversationId: Int,
    @Suppress("unused") private val kind: Int,
    private val conversation: Conversation?,
    private val workspace: WorkspaceSync,
    @Suppress("unused") private val state: ConversationState,
    private val expanded: MutableState<Any?>,
    private val actions: jw,
) : d71 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { Items() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p2 as androidx.compose.runtime.Composer, p3 as Int)
        return Unit
    }

    @Composable
    private fun Items() {
        val conversation = conversation ?: return
        Item(ComposeSlotRenderer(16, 0.toByte()), "conversation.members") { ac0(conversationId, 0).a() }
        Item(Strings.localize(if (conversation.muted) "Unmute" else "Mute"), "conversation.mute") { actions.setMuted(!conversation.muted) }
        Item(Strings.localize(if (conversation.starred) "Unstar" else "Star"), "conversation.star") { actions.setStarred(!conversation.starred) }
    }

    @Composable
    private fun Item(label: String, tag: String, onClick: () -> Unit) {
        ConversationUi.menuItem(label, null, tag, false, true) {
            expanded.value = false
            onClick()
        }
    }

    /** An item whose label is the first commit's (ComposeSlotRenderer). */
    @Composable
    private fun Item(label: ComposeSlotRenderer, tag: String, onClick: () -> Unit) {
        Box(Modifier.fillMaxWidth().testTag(tag).clickable { expanded.value = false; onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            label.h(Composer.wrap(currentComposer), 0)
        }
    }
}
