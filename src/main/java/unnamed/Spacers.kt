/*
 * Spacers: gap(modifier) is the 8 dp gap a panel leaves above its notice; translateIcon() is the
 * translation item's icon, a plain placeholder (the app's art is not here: one solid diamond),
 * built on first use and then shared.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object Spacers {
    private var translate: ImageVector? = null

    @JvmStatic
    @Composable
    fun gap(modifier: Modifier = Modifier) {
        Spacer(modifier.height(8.dp))
    }

    @JvmStatic
    fun translateIcon(): ImageVector = translate ?: ImageVector.Builder("Outlined.Translate", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            listOf(PathNode.MoveTo(12f, 3f), PathNode.LineTo(21f, 12f), PathNode.LineTo(12f, 21f), PathNode.LineTo(3f, 12f), PathNode.Close),
            fill = androidx.compose.ui.graphics.SolidColor(Color.Black),
        )
        .build().also { translate = it }
}
