/*
 * Choosing a conversation as the share's target, under the code's names: b73 is the row's click
 * handler (given the conversation), j5 the share row's action; both put the conversation's id into
 * the chosen state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class b73(kind: Int, private val conversation: Conversation, private val chosen: MutableState<Any?>) : y61 {
    override fun i(p: Any?): Any {
        chosen.value = conversation.id
        return Unit
    }
}

class j5(private val conversation: Conversation, private val chosen: MutableState<Any?>, kind: Int) : n61 {
    override fun a(): Any {
        chosen.value = conversation.id
        return Unit
    }
}
