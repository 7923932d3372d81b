/*
 * The state of a modal bottom sheet: whether it opens straight to its full height
 * (skipPartiallyExpanded) rather than half way first, and where it rests (state, whose current
 * StateValue the sheet's saver keeps).
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState

class Colors(@JvmField val skipPartiallyExpanded: Boolean) {
    @JvmField
    val state = AnchoredDraggableState(if (skipPartiallyExpanded) StateValue.Expanded else StateValue.PartiallyExpanded)
}

/* Where a modal bottom sheet rests. */
enum class StateValue { Hidden, Expanded, PartiallyExpanded }
