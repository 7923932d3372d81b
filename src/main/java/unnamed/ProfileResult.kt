/*
 * One person: id, handle, display name, email, time zone, the emoji of their status (empty
 * when none) and whether the person is an agent (kind "agent").
 */
package unnamed

class ProfileResult(val json: JsonElement) {
    val id: Int = json["id"].asInt() ?: 0
    @JvmField val handle: String = json["handle"].asString() ?: ""
    val name: String = json["display_name"].asString() ?: json["name"].asString() ?: handle
    val email: String = json["email"].asString() ?: ""
    val tz: String? = json["tz"].asString()
    @JvmField val emoji: String = json["status"]["emoji"].asString() ?: ""
    @JvmField val isAgent: Boolean = json["kind"].asString() == "agent"
}
