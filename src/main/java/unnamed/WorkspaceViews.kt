/*
 * Workspace composables under the code's name WorkspaceViews (@JvmStatic @Composable functions):
 * avatar is a round badge in the accent colour with the first letter of the label (or of the
 * conversation's title), size dp wide; sourceRow a row with a back button (running onBack) and the
 * label of where an action came from.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object WorkspaceViews {
    @Composable
    @JvmStatic
    fun avatar(sync: WorkspaceSync, conversation: Conversation, label: String?, size: Float = 32f) {
        val colors = BlockViews.colors()
        val name = label ?: conversation.title ?: ""
        val initial = name.trim().trimStart('#', '@').take(1).uppercase()
        Box(
            Modifier.size(size.dp).background(BlockViews.color(colors.accent), CircleShape).testTag("avatar." + conversation.id),
            contentAlignment = Alignment.Center,
        ) {
            BlockViews.line(initial, Typography.labelMedium, colors.onAccent)
        }
    }

    @Composable
    @JvmStatic
    fun sourceRow(sync: WorkspaceSync, source: ActionSource, onBack: Function0<Any?>) {
        val colors = BlockViews.colors()
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(Modifier.clickable { onBack.invoke() }.padding(8.dp).testTag("source.back")) {
                BlockViews.line(Strings.localize("Back"), Typography.labelMedium, colors.accent)
            }
            BlockViews.line(source.label, Typography.bodyLarge, colors.textPrimary)
        }
    }
}
