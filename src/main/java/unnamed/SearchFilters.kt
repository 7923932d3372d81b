/*
 * Local matching of conversations for the search screen: rank keeps the conversations whose title
 * (by titleFor) contains the text, accents and case ignored, titles starting with it first, at most
 * limit of them; empty text matches none.
 */
package unnamed

object SearchFilters {
    @JvmStatic
    fun rank(conversations: List<*>, text: String, titleFor: Action, limit: Int): List<Any?> {
        val needle = DateFormats.fold(text)
        if (needle.isEmpty()) return emptyList()
        val titled = conversations.map { it to DateFormats.fold(titleFor.invoke(it) as String? ?: "") }
        return titled.filter { it.second.contains(needle) }
            .sortedBy { if (it.second.startsWith(needle)) 0 else 1 }
            .take(limit)
            .map { it.first }
    }
}
