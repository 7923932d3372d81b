/*
 * The text an agent's turn has produced so far from a given offset, and whether it is done; the
 * agent taking it, its steps so far, when it started and when it finished.
 */
package unnamed

class LiveTurn(val json: JsonElement) {
    val turnId: Int? = json["turn_id"].asInt()
    val text: String = json["text"].asString() ?: ""
    val done: Boolean = json["done"].asBoolean()
    val agent: String? = json["agent"].asString()
    val steps: Int = json["steps"].asInt() ?: 0
    val startedAt: java.time.Instant? = json["started_at"].asString()?.let { java.time.Instant.parse(it) }
    val finishedAt: java.time.Instant? = json["finished_at"].asString()?.let { java.time.Instant.parse(it) }
}
