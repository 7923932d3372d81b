/*
 * The filters of a search: author handle, conversation and an inclusive date range; null leaves
 * a filter off.
 */
package unnamed

import java.time.LocalDate

data class SearchFilter(val author: String?, val conversationId: Long?, val since: LocalDate?, val until: LocalDate?)
