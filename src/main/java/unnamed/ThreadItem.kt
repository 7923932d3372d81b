/*
 * One thread the user takes part in, as /api/threads lists it: the root message, its conversation,
 * the reply count and when the last reply came.
 */
package unnamed

class ThreadItem(val json: JsonElement) {
    val root = ChatMessage(json["root"])
    val conversationId: Int = json["conversation_id"].asInt() ?: 0
    val conversationTitle: String = json["conv_title"].asString() ?: ""
    val replies: Int = json["replies"].asInt() ?: 0
    val lastAt: String? = json["last_at"].asString()
}
