/*
 * The conversation lists' composables under the code's name ConversationUi (conversation rows and
 * lists, scheduled-message rows, ...), each a @JvmStatic @Composable function, so that Java calls
 * it as ConversationUi.name(arguments..., composer, changed).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object ConversationUi {
    /**
     * The workspace's own sections in order, each with a "Move up" label (but the first) that
     * hands the reordered list to onUpdate.
     */
    @JvmStatic
    @Composable
    fun sectionList(sync: WorkspaceSync, sections: List<*>, onUpdate: (Any?) -> Any?) {
        val colors = LocalAppColors.key.current
        Column(Modifier.fillMaxWidth().testTag("sections.list")) {
            sections.forEachIndexed { index, item ->
                val section = item as WorkspaceSection
                Row(Modifier.fillMaxWidth().testTag("sections.row." + section.id).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    PanelText(section.name, colors.textPrimary, Modifier.weight(1f))
                    if (index > 0) {
                        PanelButton(Strings.localize("Move up"), colors.accent, "sections.up." + section.id) {
                            val reordered = sections.toMutableList()
                            reordered.add(index - 1, reordered.removeAt(index))
                            onUpdate(reordered)
                        }
                    }
                }
            }
        }
    }

    /** A notice in a muted panel across the list's width. */
    @JvmStatic
    @Composable
    fun notice(text: String) {
        val colors = LocalAppColors.key.current
        PanelText(
            text, colors.textSecondary,
            Modifier.fillMaxWidth().testTag("conversation.notice").padding(12.dp, 4.dp)
                .background(Color(colors.surfaceMuted.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
            Typography.bodySmall,
        )
    }
}
