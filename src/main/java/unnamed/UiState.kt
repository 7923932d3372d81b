/*
 * The search results shown so far and whether another page can be loaded; append adds a page's
 * hits and takes its has-more flag.
 */
package unnamed

data class UiState(val items: List<SearchHit> = emptyList(), val canLoadMore: Boolean = true) {
    /** The hits listed on the screen. */
    @JvmField
    val documents: List<SearchHit> = items

    fun append(page: SearchResponse): UiState = UiState(items + page.items, page.hasMore)
}
