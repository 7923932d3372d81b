/*
 * The node of a focus-requester element (FocusRequesterElement): while attached it is one of its
 * requester's nodes (FocusRequester.a), so a focus request on that requester searches below it.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequesterModifierNode

class FocusRequestNode : ModifierNode(), FocusRequesterModifierNode {
    lateinit var requester: FocusRequester

    override fun onAttach() {
        requester.a.add(this)
    }

    override fun onDetach() {
        requester.a.remove(this)
    }
}
