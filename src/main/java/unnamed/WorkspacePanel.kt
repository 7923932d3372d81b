/*
 * The workspace panel that ComposeUtils.panel shows: the organisation's name with a close control,
 * then its conversations, each opening its conversation when tapped and closing the panel.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object WorkspacePanel {
    @JvmStatic
    @Composable
    fun show(sync: WorkspaceSync, onClose: ActionCallback) {
        val colors = LocalAppColors.key.current
        Column(Modifier.fillMaxWidth().testTag("workspace.panel")) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The name takes the row's leftover width (weight 1f), which keeps Close at the
                // right edge; it reads the orgName state, so a renamed organisation redraws here.
                PanelText(sync.orgName.value, colors.textPrimary, Modifier.weight(1f), Typography.title)
                PanelButton(Strings.localize("Close"), colors.accent, "workspace.panel.close") { onClose.invoke() }
            }
            // The rows follow the conversations list as last loaded; a refresh that replaces the
            // list redraws them.
            for (conversation in sync.conversations.value) {
                // Keying by id keeps each row's composition with its conversation when the list
                // reorders or shrinks.
                key(conversation.id) {
                    Row(
                        Modifier.fillMaxWidth().testTag("workspace.panel." + conversation.id).clickable {
                            // The conversation is opened before the panel closes.
                            Navigator.send(NavigationRequest(conversation.id, null, null, 6))
                            onClose.invoke()
                        }.padding(horizontal = 16.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A conversation without a title shows an empty name, cut to one line.
                        PanelText(conversation.title ?: "", colors.textPrimary, Modifier.weight(1f), maxLines = 1)
                        // The unread badge shows only for a positive count; zero shows none.
                        if (conversation.unread > 0) PanelText(conversation.unread.toString(), colors.accent, style = Typography.labelMedium)
                    }
                }
            }
        }
    }
}
