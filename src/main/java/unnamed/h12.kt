/*
 * Composition helpers under the code's name h12: E(m, tag) tags a node for tests and for the
 * semantics tree, z(key, block, composer) is the composable lambda remembered at that place
 * (ContentFlags.remember); u is the cross icon (clear, cancel), v the plus sign.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object h12 {
    @JvmStatic
    fun E(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun z(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)

    /** The cross (clear, cancel). */
    @JvmStatic
    fun u(): androidx.compose.ui.graphics.vector.ImageVector = PathIcons.get(
        "Filled.Clear",
        "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z",
    )

    /** The plus sign. */
    @JvmStatic
    fun v(): androidx.compose.ui.graphics.vector.ImageVector = PathIcons.get("Filled.Add", "M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z")
}
