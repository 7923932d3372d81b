/*
 * BoardViews.item under the code's name: one board entry as a clickable row of the board's title
 * and the conversation it would go to; a click runs onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object BoardViews {
    @Composable
    @JvmStatic
    fun item(board: BoardEntry, candidate: Conversation, onClick: Function0<Any?>) {
        val colors = BlockViews.colors()
        Column(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)
                .testTag("board.item." + candidate.id),
        ) {
            BlockViews.line(board.title, Typography.bodyLarge, colors.textPrimary)
            BlockViews.line(candidate.title ?: "", Typography.bodySmall, colors.textSecondary)
        }
    }
}
