/*
 * The conversation header's title content: the title, a channel's marked with #, and for an
 * agent conversation whether the agent is up.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

class g22(
    private val workspace: WorkspaceSync,
    private val conversation: Conversation,
    private val title: String,
    private val kind: Int,
) : c71 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val body: @Composable () -> Unit = { Title() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p1 as androidx.compose.runtime.Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Title() {
        val colors = LocalAppColors.key.current
        Row {
            PanelText(if (conversation.isGroup) "#$title" else title, colors.textPrimary, maxLines = 1)
            if (conversation.kind == ChannelType.AGENT && conversation.agentUp) {
                PanelText(" \u25CF", colors.workingIndicator, maxLines = 1)
            }
        }
    }
}
