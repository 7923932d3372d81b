/*
 * The reply to /api/catch-up: one summary per conversation with unread messages, each with its
 * first unread messages in order.
 */
package unnamed

class CatchUp(val json: JsonElement) {
    val conversations: List<ConversationSummary> = json["conversations"].asList().map { ConversationSummary(it) }
}
