/*
 * A participant's avatar: the first letter of the name on the accent colour, size dp wide, round
 * for a person and rounded square for an agent; marked (a dot at the corner) when the flag is set,
 * as for someone already among the workspace's members.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object AvatarKt {
    @JvmStatic
    @Composable
    fun Avatar(handle: String, name: String, kind: ParticipantKind, size: Float, marked: Boolean, square: Boolean = false, modifier: Modifier? = null) {
        val colors = LocalAppColors.key.current
        val shape = if (square || kind == ParticipantKind.AGENT) RoundedCornerShape((size / 4).dp) else CircleShape
        Box((modifier ?: Modifier).size(size.dp).testTag("avatar.$handle")) {
            Box(Modifier.size(size.dp).background(Color(colors.accent.toULong()), shape), contentAlignment = Alignment.Center) {
                BlockViews.line(name.ifEmpty { handle }.take(1).uppercase(), Typography.labelMedium, colors.onAccent)
            }
            if (marked) {
                Box(Modifier.align(Alignment.BottomEnd).size((size / 4).dp).background(Color(colors.textSecondary.toULong()), CircleShape))
            }
        }
    }
}
