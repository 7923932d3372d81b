/*
 * The filters of a search: author handle, conversation and an inclusive date range; null leaves
 * a filter off.
 */
package unnamed

import java.time.LocalDate

data class SearchFilter(
    @JvmField val author: String?,
    @JvmField val conversationId: Long?,
    @JvmField val since: LocalDate?,
    @JvmField val until: LocalDate?,
) {
    /** Whether any filter is on; a search with a filter on may have empty text. */
    fun isActive(): Boolean = author != null || conversationId != null || since != null || until != null

    fun allowsEmpty(): Boolean = isActive()
}
