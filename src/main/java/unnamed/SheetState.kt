/*
 * The state of a modal sheet: whether it opens fully at once (skipPartiallyExpanded) and whether
 * it shows now.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class SheetState(@JvmField val skipPartiallyExpanded: Boolean) {
    @JvmField
    val visible = mutableStateOf(true)
}
