/*
 * The home screens that RootContent shows once READY, in their plainest form: the row of the four
 * home tabs (Navigator.selectTab), the activity feed (its sections through SectionListContent,
 * ActivityContentLambda kinds 4 and 5 and, for the drafts, ActionDispatcher2 kind 1), and a
 * scheduled message's row.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object HomeScreens {
    @JvmStatic
    @Composable
    fun ScheduledRow(
        item: ScheduledMessage, busy: Boolean, onOpen: ActionCallback, onSendNow: ActionCallback, onCancel: ActionCallback, onReschedule: ActionCallback,
    ) {
        val colors = AppColors.dark
        BasicText(
            ItemContentLambda.text(item), Modifier.clickable { onOpen.invoke() }.testTag("scheduled.${item.id}"),
            style = TextStyle(color = RootContent.color(colors.textPrimary)),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Action(Strings.localize("Send now"), !busy, onSendNow)
            Action(Strings.localize("Cancel"), !busy, onCancel)
            Action(Strings.localize("Reschedule"), !busy, onReschedule)
        }
    }

    @Composable
    private fun Action(text: String, enabled: Boolean, onClick: ActionCallback) {
        val colors = AppColors.dark
        BasicText(
            text, Modifier.clickable(enabled = enabled) { onClick.invoke() }.testTag("button"),
            style = TextStyle(color = RootContent.color(if (enabled) colors.accent else colors.outline)),
        )
    }
}
