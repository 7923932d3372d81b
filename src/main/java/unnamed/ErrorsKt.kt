/*
 * The count badge under the code's name ErrorsKt: countBadge shows a positive count (more than 99
 * as "99+") in a pill of the accent colour, and nothing for none.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object ErrorsKt {
    @JvmStatic
    @Composable
    fun countBadge(sync: WorkspaceSync, count: Int?) {
        if (count == null || count <= 0) return
        val colors = LocalAppColors.key.current
        Box(Modifier.testTag("badge").background(Color(colors.accent.toULong()), CircleShape).padding(horizontal = 6.dp, vertical = 1.dp)) {
            PanelText(if (count > 99) "99+" else count.toString(), colors.onAccent, style = Typography.labelSmall)
        }
    }
}
