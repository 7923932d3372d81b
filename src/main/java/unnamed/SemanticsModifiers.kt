/*
 * Semantics under the code's names: semantics adds a node's semantics set by a block (not merging
 * its descendants). ThemeDefaultsContentColor.defaultContentColor is the content colour a surface
 * provides.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, properties: Function1<SemanticsPropertyReceiver, *>): Modifier =
        modifier.semantics(mergeDescendants = false) { properties.invoke(this) }
}

/** The content colour that a surface provides to what it holds (a Colors2), unspecified outside one. */
object ThemeDefaultsContentColor {
    @JvmField
    val defaultContentColor = androidx.compose.runtime.staticCompositionLocalOf { Colors2(Colors2.DEFAULT) }
}
