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
import androidx.compose.foundation.lazy.LazyListState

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

    // The same holders under the names the search screen and its search job use: the text typed,
    // the query the shown results belong to (resultQuery), the results of its first page (result),
    // every hit loaded so far (page, listing), the error text, whether the last search failed for
    // want of a connection (networkError, offline), and the loading flag.
    @JvmField val text = textState
    @JvmField val resultQuery = queryState
    @JvmField val result = StateFactory.create<SearchResponse?>(null)
    @JvmField val results = result
    @JvmField val page = uiState
    @JvmField val listing = uiState
    @JvmField val errorMessage = messageState
    @JvmField val error = messageState
    @JvmField val networkError = StateFactory.create(false)
    @JvmField val offline = networkError
    @JvmField val loading = loadingState
    @JvmField val listState = LazyListState()

    fun filters(): SearchFilter = filter

    /** The query of the results shown. */
    fun currentQuery(): SearchQuery? = queryState.value

    fun lastQuery(): SearchQuery? = queryState.value

    /** The query the typed text and the filters make now (the filters only where supported). */
    fun currentQuery(withFilter: Boolean): SearchQuery = buildQuery(withFilter)

    fun queryFor(withFilter: Boolean): SearchQuery = buildQuery(withFilter)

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
        @JvmField
        val instanceCache = WeakHashMap<Any, Any>()

        /** One holder per workspace, kept while the workspace lives. */
        @JvmField
        val cache = instanceCache
    }
}
