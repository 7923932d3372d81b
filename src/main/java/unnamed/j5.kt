/*
 * Choosing a conversation as the share's target, under the code's name j5: the share row's action
 * puts the conversation's id into the chosen state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class j5(private val conversation: Conversation, private val chosen: MutableState<Any?>, kind: Int) : n61 {
    override fun a(): Any {
        chosen.value = conversation.id
        return Unit
    }
}
