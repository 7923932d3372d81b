/*
 * Where a new comment goes in an artifact's text: the quoted text and the text just before and
 * after it.
 */
package unnamed

data class TextAnchor(val text: String, val prefix: String, val suffix: String)
