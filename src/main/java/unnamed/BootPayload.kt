/*
 * The reply to /api/boot: who is signed in, the active organisation (with the signed-in person's
 * role in it), its conversations, the newest message id (head) and the server's API revision (0
 * when it gives none).
 */
package unnamed

class BootPayload(val json: JsonElement) {
    val me = ProfileResult(json["me"])
    val orgSlug: String = json["org"]["slug"].asString() ?: ""
    val orgName: String = json["org"]["name"].asString() ?: ""
    val conversations: List<Conversation> = json["conversations"].asList().map { Conversation(it) }
    val head: Int = json["head"].asInt() ?: 0
    val role: String? = json["org"]["role"].asString()
    val apiRevision: Int = json["api_revision"].asInt() ?: 0
}
