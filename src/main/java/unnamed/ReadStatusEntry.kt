/*
 * One reminder the user set: the message text, when it is due and whether it is still pending.
 */
package unnamed

class ReadStatusEntry(val json: JsonElement) {
    val id: Int = json["id"].asInt() ?: 0
    val conversationId: Int = json["conversation_id"].asInt() ?: 0
    val body: String = json["body"].asString() ?: ""
    val deliverAt: String = json["deliver_at"].asString() ?: ""
    val status: String = json["status"].asString() ?: ""
    val replyToId: Int? = json["reply_to_id"].asInt()
}
