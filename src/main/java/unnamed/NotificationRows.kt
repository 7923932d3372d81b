/*
 * One entry of the notifications list (MessageActions.notificationRow): the reaction's emoji, the
 * author and the conversation, the message's text and why it is listed; unread entries in the
 * primary text colour, read ones quieter. Tapping opens the conversation at the message while the
 * list is enabled; a divider line comes first when asked for.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object NotificationRows {
    @JvmStatic
    @Composable
    fun row(sync: WorkspaceSync, feed: ActivityFeedViewModel, item: NotificationItem, showDivider: Boolean, enabled: Boolean) {
        val colors = LocalAppColors.key.current
        Column(Modifier.fillMaxWidth()) {
            if (showDivider) {
                Box(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong())))
            }
            Column(
                Modifier.fillMaxWidth().testTag("notification." + item.key)
                    .clickable(enabled = enabled) { Navigator.send(NavigationRequest(item.conversationId, item.messageId, null, 4)) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                val who = listOf(item.author, item.conversationTitle).filter { it.isNotEmpty() }.joinToString(" · ")
                PanelText(
                    if (item.emoji != null) item.emoji + " " + who else who,
                    if (item.unread) colors.textPrimary else colors.textSecondary,
                    style = Typography.labelMedium, maxLines = 1,
                )
                PanelText(item.snippet, if (item.unread) colors.textPrimary else colors.textSecondary, maxLines = 3)
                val why = item.why
                if (!why.isNullOrEmpty()) {
                    PanelText(why, colors.textSecondary, style = Typography.labelSmall)
                }
            }
        }
    }
}
