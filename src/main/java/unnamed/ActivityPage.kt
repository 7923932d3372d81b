/*
 * One page of the activity feed (messages for the user, or sent by them), newest first.
 */
package unnamed

class ActivityPage(val json: JsonElement) {
    val items: List<ChatMessage> = json["items"].asList().map { ChatMessage(it) }
    val hasMore: Boolean = json["has_more"].asBoolean()
}
