/*
 * One channel of the organisation as /api/channels lists it, joined or not.
 */
package unnamed

class ChannelItem(val json: JsonElement) {
    val id: Int = json["id"].asInt() ?: 0
    val title: String = json["title"].asString() ?: ""
    val memberCount: Int = json["members"].asInt() ?: 0
    val isMember: Boolean = json["is_member"].asBoolean()
    val archived: Boolean = json["archived"].asBoolean()

    /** The same values under the names a channel row reads: its number, name and membership. */
    @JvmField val number: Int = id
    @JvmField val name: String = title
    @JvmField val joined: Boolean = isMember
}
