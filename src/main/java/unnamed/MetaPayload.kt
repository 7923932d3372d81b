/*
 * The reply to /api/meta: the active organisation, the signed-in person, the member count and the
 * server's clock.
 */
package unnamed

class MetaPayload(val json: JsonElement) {
    val orgSlug: String = json["org"]["slug"].asString() ?: ""
    val orgName: String = json["org"]["name"].asString() ?: ""
    val me = ProfileResult(json["me"])
    val memberCount: Int = json["members"].asInt() ?: 0
    val serverTime: String? = json["server_time"].asString()
}
