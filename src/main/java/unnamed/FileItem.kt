/*
 * One uploaded file as /api/files-view lists it, with the message that carries it.
 */
package unnamed

class FileItem(val json: JsonElement) {
    val id: Int = json["id"].asInt() ?: 0
    val name: String = json["name"].asString() ?: ""
    val mediaType: String = json["mime"].asString() ?: ""
    val size: Int = json["size"].asInt() ?: 0
    val conversationId: Int = json["conversation_id"].asInt() ?: 0
    val messageId: Int? = json["message_id"].asInt()
    val path: String = json["path"].asString() ?: ""

    /** The name's extension without the dot ("" when it has none). */
    fun extension(): String = name.substringAfterLast('.', "")
}
