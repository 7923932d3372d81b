/*
 * Closes the conversation panel's message actions: the selected message is cleared.
 */
package unnamed

import androidx.compose.runtime.MutableState

class yb0(private val kind: Int, private val selectedMessage: MutableState<Any?>) : n61 {
    override fun a(): Any {
        selectedMessage.value = null
        return Unit
    }
}
