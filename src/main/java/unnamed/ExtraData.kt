/*
 * The user's status: an emoji and text, when it clears, and whether notifications pause.
 */
package unnamed

data class ExtraData(val emoji: String, val text: String, val clearAt: String?, val pause: Boolean)
