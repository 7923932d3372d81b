/*
 * App icons and the template frame under the code's name AppIcons: reminder() is the reminder icon
 * (a plain placeholder: one solid clock-like disc with its hand cut out); template(spec, modifier,
 * content) a column with the template's title over its content (called with the column scope).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

object AppIcons {
    private var reminderIcon: ImageVector? = null

    @JvmStatic
    fun reminder(): ImageVector = reminderIcon ?: ImageVector.Builder("Filled.Reminder", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            PathData {
                moveTo(12f, 2f); arcToRelative(10f, 10f, 0f, true, true, 0f, 20f); arcToRelative(10f, 10f, 0f, true, true, 0f, -20f); close()
                moveTo(11f, 6f); lineTo(13f, 6f); lineTo(13f, 11f); lineTo(17f, 11f); lineTo(17f, 13f); lineTo(11f, 13f); close()
            },
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color.Black),
        )
        .build().also { reminderIcon = it }

    private val leave by lazy { placeholderIcon("Outlined.Logout", 4f, 4f, 12f, 4f, 12f, 6f, 6f, 6f, 6f, 18f, 12f, 18f, 12f, 20f, 4f, 20f) }

    /** The leave row's icon (a placeholder: an open box). */
    @JvmStatic
    fun leaveIcon(): ImageVector = leave

    @Composable
    @JvmStatic
    fun template(spec: TemplateSpec, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>) {
        val colors = BlockViews.colors()
        Column((modifier ?: Modifier).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            BlockViews.line(spec.title, Typography.titleSmall, colors.textPrimary)
            BlockViews.slot(content, this)
        }
    }
}
