/*
 * Icons drawn from SVG path data (24 by 24, filled black, tinted where drawn), each built once per
 * name: the icon getters under the code's obfuscated names (g51, ha1, j91, z90, ya4, ow3, hm1, p51,
 * h12) come through get.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object PathIcons {
    private val built = HashMap<String, ImageVector>()

    @JvmStatic
    @Synchronized
    fun get(name: String, pathData: String): ImageVector = built.getOrPut(name) {
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(pathData), fill = SolidColor(Color.Black)).build()
    }
}
