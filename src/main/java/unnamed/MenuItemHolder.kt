/*
 * The menu icon under the code's name MenuItemHolder: convertIcon is a channel's "#" (converting a
 * conversation to a channel).
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object MenuItemHolder {
    private val hash: ImageVector by lazy {
        ImageVector.Builder("Channel", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
        ) {
            moveTo(9f, 4f); lineTo(7f, 20f)
            moveTo(17f, 4f); lineTo(15f, 20f)
            moveTo(4f, 9f); lineTo(20f, 9f)
            moveTo(4f, 15f); lineTo(20f, 15f)
        }.build()
    }

    @JvmStatic
    fun convertIcon(): ImageVector = hash
}
