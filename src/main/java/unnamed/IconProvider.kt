/*
 * The settings rows' icons. The outlined icons whose paths the code draws are cached here once
 * built (manageAccountsIcon in IconProvider, apartmentIcon in ComposableLambdaCompat, language in
 * LocaleIcons). The icons whose art the code does not carry are plain placeholders, one solid
 * shape each so that they tell apart: expand a downward and collapse an upward triangle, the
 * schedule icon a ring, the translate icon a square, the licences icon an upright rectangle and
 * the notifications icon a bell-like dome; each is built once.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object IconProvider {
    @JvmField
    var manageAccountsIcon: ImageVector? = null

    private val cache = HashMap<String, ImageVector>()

    /** A 24 by 24 icon of one black shape, drawn by path, built once per name. */
    @JvmStatic
    fun placeholder(name: String, path: PathBuilder.() -> Unit): ImageVector = cache.getOrPut(name) {
        ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f)
            .addPath(PathBuilder().apply(path).nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black))
            .build()
    }

    @JvmStatic
    fun expandIcon(): ImageVector = placeholder("Placeholder.ExpandMore") {
        moveTo(6f, 9f); lineTo(18f, 9f); lineTo(12f, 16f); close()
    }

    @JvmStatic
    fun collapseIcon(): ImageVector = placeholder("Placeholder.ExpandLess") {
        moveTo(6f, 15f); lineTo(18f, 15f); lineTo(12f, 8f); close()
    }
}

object ComposableLambdaCompat {
    @JvmField
    var apartmentIcon: ImageVector? = null

    @JvmStatic
    fun licencesIcon(): ImageVector = IconProvider.placeholder("Placeholder.Licences") {
        moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); lineTo(6f, 21f); close()
    }
}

object LocaleIcons {
    @JvmField
    var language: ImageVector? = null
}

object ScheduleIcons {
    @JvmStatic
    fun scheduled(): ImageVector = IconProvider.placeholder("Placeholder.Schedule") {
        moveTo(12f, 2f); arcTo(10f, 10f, 0f, true, true, 11.99f, 2f); close()
        moveTo(12f, 6f); arcTo(6f, 6f, 0f, true, false, 12.01f, 6f); close()
    }
}

object Preconditions {
    @JvmStatic
    fun translateIcon(): ImageVector = IconProvider.placeholder("Placeholder.Translate") {
        moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close()
    }
}
