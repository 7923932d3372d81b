/*
 * Small pieces of the conversation list: chatIcon is the speech-bubble icon (a plain drawn shape),
 * sectionBadge the count of unread conversations in a section, shown only when there are any.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object SharedUi {
    @JvmStatic
    fun chatIcon(): ImageVector = PathIcons.get("Files.Chat", "M3,3h18v13H8l-5,5z")

    @JvmStatic
    @Composable
    fun sectionBadge(sync: WorkspaceSync, count: Int?) {
        if (count == null || count <= 0) return
        val colors = LocalAppColors.key.current
        PanelText(
            count.toString(), colors.onAccent,
            Modifier.testTag("chats.section.badge").background(Color(colors.accent.toULong()), RoundedCornerShape(8.dp))
                .padding(6.dp, 1.dp),
            Typography.labelSmall,
        )
    }
}
