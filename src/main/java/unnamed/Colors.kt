/*
 * The state of a modal bottom sheet: whether it is shown, and whether it opens straight to its full
 * height (skipPartiallyExpanded) rather than half way first.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class Colors(@JvmField val skipPartiallyExpanded: Boolean) {
    @JvmField
    val visible = mutableStateOf(true)
}
