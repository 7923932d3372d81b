/*
 * The conversation header's title click: the conversation is asked for again through Navigator,
 * which opens it anew at its newest message.
 */
package unnamed

class ac0(private val conversationId: Int, private val kind: Int) : n61 {
    override fun a(): Any {
        Navigator.send(NavigationRequest(conversationId, null, null, 6))
        return Unit
    }
}
