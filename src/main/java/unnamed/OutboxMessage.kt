/*
 * One queued outgoing message of the outbox: its client id (sent as the nonce), the org it goes to
 * (chatId), the conversation (threadId), the text, the thread root it replies to, the to-channel
 * flag, an optional copied attachment, and its state (SENDING until the server confirms, then SENT
 * with the server's id, or FAILED with the error text). toJson and OutboxJson.decode are the
 * outbox file's form of it.
 */
package unnamed

enum class MessageStatus { SENDING, SENT, FAILED }

data class OutboxAttachment(val path: String, val mimeType: String, val fileName: String)

data class OutboxMessage(
    @JvmField val id: String,
    val chatId: String,
    val threadId: Int,
    val text: String,
    val replyTo: Int?,
    val flag: Boolean,
    val attachment: OutboxAttachment?,
    @JvmField val status: MessageStatus = MessageStatus.SENDING,
    val error: String? = null,
    val serverMessageId: Int? = null,
    val createdAt: Long = System.currentTimeMillis(),
) {
    fun toJson(): JsonElement = JsonElement.of(
        mapOf(
            "id" to id, "chat" to chatId, "thread" to threadId, "text" to text, "reply_to" to replyTo,
            "flag" to flag, "status" to status.name, "error" to error, "server_id" to serverMessageId,
            "created_at" to createdAt,
            "attachment" to attachment?.let { mapOf("path" to it.path, "mime" to it.mimeType, "name" to it.fileName) },
        ),
    )

    companion object {
        /** The copy that Java code asks for with a new status and error text. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWith(message: OutboxMessage, status: MessageStatus, error: String?, marker: Any?, mask: Int): OutboxMessage =
            message.copy(status = status, error = error)
    }
}

object OutboxJson {
    /** The message stored in one outbox file entry, or null when a required field is missing. */
    fun decode(json: JsonElement): OutboxMessage? {
        val id = json.get("id").asString() ?: return null
        val chatId = json.get("chat").asString() ?: return null
        val threadId = json.get("thread").asInt() ?: return null
        val status = MessageStatus.entries.firstOrNull { it.name == json.get("status").asString() } ?: return null
        val file = json.get("attachment")
        val attachment = file.get("path").asString()?.let {
            OutboxAttachment(it, file.get("mime").asString() ?: "application/octet-stream", file.get("name").asString() ?: "")
        }
        return OutboxMessage(
            id, chatId, threadId, json.get("text").asString() ?: "", json.get("reply_to").asInt(),
            json.get("flag").asBoolean(), attachment, status, json.get("error").asString(),
            json.get("server_id").asInt(), json.get("created_at").contentOrNull()?.toLongOrNull() ?: 0L,
        )
    }
}
