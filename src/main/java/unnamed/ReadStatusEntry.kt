/*
 * One reminder the user set: its id, the message text, when it is due and whether it is still
 * pending; the reminder rows show text (the body), time (deliver_at) and the recurrence word
 * ("daily", "weekdays", "weekly", or none).
 */
package unnamed

class ReadStatusEntry(val json: JsonElement) {
    @JvmField val id: String = (json["id"].asInt() ?: 0).toString()
    val conversationId: Int = json["conversation_id"].asInt() ?: 0
    val body: String = json["body"].asString() ?: ""
    val deliverAt: String = json["deliver_at"].asString() ?: ""
    val status: String = json["status"].asString() ?: ""
    val replyToId: Int? = json["reply_to_id"].asInt()
    @JvmField val text: String = body
    @JvmField val time: String = deliverAt
    @JvmField val recurrence: String? = json["recurrence"].asString()
}
