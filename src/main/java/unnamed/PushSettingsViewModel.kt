/*
 * Holds a search screen's state in separate observable holders and pages through results.
 * buildQuery turns the trimmed text, and optionally the filter, into a SearchQuery. loadMore pages
 * the stored query and applies a page only while the stored query and a freshly built one still
 * equal it. loadingState keeps loads from overlapping.
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class PushSettingsViewModel {
    var job: Job? = null
    val textState = StateFactory.create("")
    val filterState = StateFactory.create(SearchFilter(null, null, null, null))
    val selectionState = StateFactory.create<Any?>(null)
    val queryState = StateFactory.create<SearchQuery?>(null)
    val uiState = StateFactory.create(UiState())
    val searchingState = StateFactory.create(false)
    val loadingState = StateFactory.create(false)
    val messageState = StateFactory.create<String?>(null)
    val pendingState = StateFactory.create(false)
    val debouncer = Debouncer(0, 0)

    val filter: SearchFilter get() = filterState.value

    val currentQuery: SearchQuery? get() = queryState.value

    /**
     * Built fresh on each call; with withFilter false, the filter is replaced by an all-null one.
     */
    fun buildQuery(withFilter: Boolean): SearchQuery {
        val text = textState.value.trim()
        val queryFilter = if (withFilter) filter else SearchFilter(null, null, null, null)
        return SearchQuery(text, queryFilter)
    }

    // Appends the next page unless the query changed while it was loading.
    suspend fun loadMore(app: WorkspaceSync, withFilter: Boolean) {
        val query = currentQuery
        // Returns when there is no query, a load is already in flight, or nothing more can load.
        if (query == null || loadingState.value || !uiState.value.canLoadMore) {
            return
        }
        setLoading(true)
        try {
            // The offset is the number of items already held; with 20 loaded items, the request
            // starts at 20.
            val page = app.api.search(query.text, query.filter, uiState.value.items.size)
            if (!app.isClosed && currentQuery == query && buildQuery(withFilter) == query) {
                uiState.value = uiState.value.append(page)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors are reported only if the query is still current, so a stale failure stays
            // silent.
            if (currentQuery == query) {
                val error = ErrorMapper.fromException(e)
                messageState.value = error.message()
                app.showError(error)
            }
        } finally {
            // Runs on success, failure and cancellation, so loading never stays true.
            setLoading(false)
        }
    }

    fun setSearching(value: Boolean) {
        searchingState.value = value
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    companion object {
        val instanceCache = WeakHashMap<Any, Any>()
    }
}
