/*
 * Composable lambdas and tags under the code's names: lambda (composable, composableLambda) is the
 * composable lambda remembered at this place under key, holding block; testTag tags a modifier for
 * tests and the semantics tree; close is the close (X) icon; labeledItem the labeled chip (LabeledChip).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object CloseIcons {
    @JvmStatic
    fun lambda(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    @JvmStatic
    fun composable(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    private val closeIcon: ImageVector by lazy {
        ImageVector.Builder("Close", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
        ) {
            moveTo(6f, 6f)
            lineTo(18f, 18f)
            moveTo(18f, 6f)
            lineTo(6f, 18f)
        }.build()
    }

    @JvmStatic
    fun close(): ImageVector = closeIcon

    @JvmField
    val labeledItem = LabeledChip()

    /** The colour role of a date picker's divider. */
    @JvmField
    val dividerRole = ColorRole.OutlineVariant
}
