/*
 * The conversation header's actions by kind: kind 0 (the toolbar's members button) opens the
 * conversation's member list (a Destination page, "/members/<id>"); any other kind (the title
 * click) asks for the conversation again through Navigator, which opens it anew at its newest
 * message.
 */
package unnamed

class ac0(private val conversationId: Int, private val kind: Int) : n61 {
    override fun a(): Any {
        if (kind == 0) {
            Navigator.navigateTo(Destination("/members/$conversationId", Strings.localize("Members")))
        } else {
            Navigator.send(NavigationRequest(conversationId, null, null, 6))
        }
        return Unit
    }
}
