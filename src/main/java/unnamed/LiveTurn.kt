/*
 * The text an agent's turn has produced so far from a given offset, and whether it is done.
 */
package unnamed

class LiveTurn(val json: JsonElement) {
    val turnId: Int? = json["turn_id"].asInt()
    val text: String = json["text"].asString() ?: ""
    val done: Boolean = json["done"].asBoolean()
}
