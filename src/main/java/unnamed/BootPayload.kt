/*
 * The reply to /api/boot: who is signed in, the active organisation, its conversations and the
 * newest message id (head).
 */
package unnamed

class BootPayload(val json: JsonElement) {
    val me = ProfileResult(json["me"])
    val orgSlug: String = json["org"]["slug"].asString() ?: ""
    val orgName: String = json["org"]["name"].asString() ?: ""
    val conversations: List<Conversation> = json["conversations"].asList().map { Conversation(it) }
    val head: Int = json["head"].asInt() ?: 0
}
