/*
 * One page of a thread: the root message, the replies oldest first and whether older replies
 * remain.
 */
package unnamed

class ThreadPage(val json: JsonElement) {
    val root: ChatMessage? = if (json["root"].isObject) ChatMessage(json["root"]) else null
    val messages: List<ChatMessage> = json["messages"].asList().map { ChatMessage(it) }
    val hasMore: Boolean = json["has_more"].asBoolean()
}
