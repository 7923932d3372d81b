/*
 * Focus requests as Java calls them (the Kotlin calls take a focus direction, Enter by default):
 * request moves the focus to a requester's target, or to a focus target node.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetModifierNode

object FocusRequests {
    @JvmStatic
    fun request(requester: FocusRequester): Boolean = requester.requestFocus()

    @JvmStatic
    fun request(node: FocusTargetModifierNode): Boolean = node.requestFocus()
}
