/*
 * The head of the conversation list: the workspace's name, which runs onClick when tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object WorkspaceUi {
    @JvmStatic
    @Composable
    fun header(sync: WorkspaceSync, onClick: () -> Any?) {
        val colors = LocalAppColors.key.current
        // The whole header is one text. Padding comes after clickable, so the padded edge is
        // tappable too. "chats.header" is the tag tests find it by.
        PanelText(
            sync.orgName.value, colors.textPrimary,
            Modifier.fillMaxWidth().testTag("chats.header").clickable { onClick() }.padding(16.dp, 12.dp),
            TypeStyle.copy(Typography.heading, 0f, 600, 27),
        )
    }
}
