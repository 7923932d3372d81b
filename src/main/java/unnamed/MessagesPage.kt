/*
 * One page of a conversation's messages, oldest first, with the conversation's newest message id
 * from the X-Hilo-Head header (null when the header is missing).
 */
package unnamed

data class MessagesPage(val messages: List<ChatMessage>, val head: Int?) {
    val items get() = messages
    val oldestId get() = messages.minOfOrNull { it.id }
}
