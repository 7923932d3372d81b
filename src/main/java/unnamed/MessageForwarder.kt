/*
 * Performs one API action through the owner's client: kind 0 forwards a chat message to the target
 * conversation and shows a notice, and other kinds star using targetId and a String.
 */
package unnamed

class MessageForwarder(
    private val kind: Int,
    private val owner: WorkspaceSync,
    private val targetId: Int,
    private val message: Any,
) {
    suspend fun forward() {
        when (kind) {
            0 -> {
                val api: ApiService = owner.api
                val id = (message as ChatMessage).id.toString()
                val toConversation = targetId.toString()
                api.postAction(
                    "/api/message-forward",
                    mapOf(
                        Pair("id", id),
                        Pair("to_conversation", toConversation),
                    ),
                )
                // The notice appears only after post returns; if post throws, none is shown.
                Snackbars.host.show(Strings.localize("Forwarded"))
            }
            else -> {
                val api: ApiService = owner.api
                api.starConversation(targetId, message as String == "1")
            }
        }
    }
}
