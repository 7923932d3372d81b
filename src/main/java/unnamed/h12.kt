/*
 * Composition helpers under the code's name h12: E(m, tag) tags a node for tests and for the
 * semantics tree, z(key, block, composer) is the composable lambda remembered at that place
 * (ContentFlags.remember).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object h12 {
    @JvmStatic
    fun E(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun z(key: Int, block: Any, composer: Composer): ContentFlags = ContentFlags.remember(key, block, composer)
}
