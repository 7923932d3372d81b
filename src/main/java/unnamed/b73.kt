/*
 * Choosing a conversation as the share's target, under the code's name b73: the chat row's click
 * handler (given the conversation) puts the conversation's id into the chosen state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class b73(kind: Int, private val conversation: Conversation, private val chosen: MutableState<Any?>) : y61 {
    override fun i(p: Any?): Any {
        chosen.value = conversation.id
        return Unit
    }
}
