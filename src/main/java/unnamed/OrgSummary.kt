/*
 * One organisation of the account: its slug, name, unread count and whether it is muted.
 */
package unnamed

class OrgSummary(val json: JsonElement) {
    val slug: String = json["slug"].asString() ?: ""
    val name: String = json["name"].asString() ?: ""
    val unread: Int = json["unread"].asInt() ?: 0
    val muted: Boolean = json["muted"].asBoolean()
}
