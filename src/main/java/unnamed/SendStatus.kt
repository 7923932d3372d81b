/*
 * Whether the server holds a message sent with a given nonce ("sent" with its id) or not
 * ("unknown").
 */
package unnamed

class SendStatus(val json: JsonElement) {
    val conversationId: Int = json["cid"].asInt() ?: 0
    val nonce: String = json["nonce"].asString() ?: ""
    val status: String = json["status"].asString() ?: ""
    val messageId: Int? = json["message_id"].asInt()
}
