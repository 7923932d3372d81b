/*
 * The conversation header's actions: a menu button, and while the menu is open the mute and star
 * choices for the conversation (through the panel's jw), each closing the menu.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class hc0(
    private val workspace: WorkspaceSync,
    private val conversation: Conversation?,
    private val observer: jw,
    private val conversationId: Int,
    private val colors: AppColors,
    private val menuOpen: MutableState<Any?>,
    private val state: ConversationState,
) : c71 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val body: @Composable () -> Unit = { Actions() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p1 as androidx.compose.runtime.Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Actions() {
        val conversation = conversation ?: return
        Row {
            if (menuOpen.value == true) {
                PanelButton(Strings.localize(if (conversation.muted) "Unmute" else "Mute"), colors.textPrimary, "conversation.mute") {
                    menuOpen.value = false
                    observer.setMuted(!conversation.muted)
                }
                PanelButton(Strings.localize(if (conversation.starred) "Unstar" else "Star"), colors.textPrimary, "conversation.star") {
                    menuOpen.value = false
                    observer.setStarred(!conversation.starred)
                }
            }
            PanelButton("\u22EE", colors.iconTint, "conversation.menu") { menuOpen.value = menuOpen.value != true }
        }
    }
}
