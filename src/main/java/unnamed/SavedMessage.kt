/*
 * Reads the user's saved messages (the Later list) from a /api/saved reply.
 */
package unnamed

object SavedMessage {
    @JvmStatic
    fun list(json: JsonElement): List<ChatMessage> = json["items"].asList().map { ChatMessage(it) }
}
