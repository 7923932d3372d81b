/*
 * One page of messages that mention the user, newest first.
 */
package unnamed

class LaterPage(val json: JsonElement) {
    val items: List<ChatMessage> = json["items"].asList().map { ChatMessage(it) }
    val hasMore: Boolean = json["has_more"].asBoolean()
}
