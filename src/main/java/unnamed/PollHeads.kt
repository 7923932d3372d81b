/*
 * The reply to /api/poll-heads: the newest message id overall and, per conversation id, its newest
 * message id and unread count, so a poll can tell which conversations changed.
 */
package unnamed

class PollHeads(val json: JsonElement) {
    val head: Int = json["head"].asInt() ?: 0
    val heads: Map<Int, Int> = json["conversations"].asList().associate { (it["conversation_id"].asInt() ?: 0) to (it["head"].asInt() ?: 0) }
    val unread: Map<Int, Int> = json["conversations"].asList().associate { (it["conversation_id"].asInt() ?: 0) to (it["unread"].asInt() ?: 0) }
}
