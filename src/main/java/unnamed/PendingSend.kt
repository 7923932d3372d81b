/*
 * A message the outbox sent whose delivery is not confirmed yet: its conversation, the nonce it
 * was sent with and whether it was a file upload.
 */
package unnamed

data class PendingSend(val conversationId: Int, val nonce: String, val upload: Boolean)
