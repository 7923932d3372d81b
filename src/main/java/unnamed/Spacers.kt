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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object Spacers {
    private var translate: ImageVector? = null

    @JvmStatic
    @Composable
    fun gap(modifier: Modifier = Modifier) {
        Spacer(modifier.height(8.dp))
    }

    @JvmStatic
    fun translateIcon(): ImageVector =
        translate ?: placeholderIcon("Outlined.Translate", 12f, 3f, 21f, 12f, 12f, 21f, 3f, 12f).also { translate = it }
}
