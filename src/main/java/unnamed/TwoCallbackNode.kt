/*
 * The node of a key-input element (TwoCallbackElement): onStart answers key events that reach it,
 * onEnd the pre-events (before its focused children see them); each returns whether it consumed
 * the event, and an absent callback consumes nothing.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class TwoCallbackNode : ModifierNode(), KeyInputModifierNode {
    @JvmField var onStart: Action? = null
    @JvmField var onEnd: Action? = null

    override fun onKeyEvent(event: KeyEvent): Boolean = onStart?.invoke(event) == true

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onEnd?.invoke(event) == true
}
