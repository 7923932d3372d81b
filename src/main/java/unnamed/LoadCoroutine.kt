/*
 * Bundles seven separate suspend tasks into one two-argument SuspendLambda. caseIndex chooses the
 * task, and its inputs sit in four untyped slots (target, source, state, store) plus the int
 * resumeIndex. Each constructor fixes a caseIndex and fills only the slots its case reads. create
 * rebuilds a fresh instance from those slots by casting them back to that constructor's parameter
 * types. invoke goes through create and then invokeSuspend, which calls one run method per case. A
 * slot means something different in each case, so a constructor, its create branch and its run
 * method must change together.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadCoroutine : suspend (Any?) -> Any? {
    /**
     * Chooses the task that create rebuilds and invokeSuspend runs. Cases 0 and 1 are reachable
     * only through the (owner, value, completion, index) constructor, and any value outside 0 to 5
     * falls to runDefault.
     */
    val caseIndex: Int
    var target: Any? = null
    var source: Any? = null
    var state: Any? = null
    var store: Any? = null
    /**
     * Holds the int passed to repository, owner and collector calls in cases 3 to 6. Cases 0 to 2
     * leave it at 0.
     */
    var resumeIndex = 0

    constructor(
        owner: androidx.compose.foundation.lazy.LazyListState,
        pageState: ConversationState,
        sync: WorkspaceSync,
        index: Int,
        account: Account<Any?>,
        completion: Continuation<Any?>?,
    ) {
        caseIndex = 3
        source = owner
        state = pageState
        target = sync
        resumeIndex = index
        store = account
    }

    constructor(
        sync: WorkspaceSync,
        index: Int,
        conversation: Conversation,
        account: Account<Any?>,
        completion: Continuation<Any?>?,
    ) {
        caseIndex = 5
        target = sync
        resumeIndex = index
        source = conversation
        store = account
    }

    constructor(
        sync: WorkspaceSync,
        index: Int,
        account: Account<Any?>,
        completion: Continuation<Any?>?,
    ) {
        caseIndex = 4
        target = sync
        resumeIndex = index
        state = account
    }

    constructor(
        sync: WorkspaceSync,
        index: Int,
        before: Int?,
        pageState: ConversationState,
        completion: Continuation<Any?>?,
    ) {
        caseIndex = 6
        target = sync
        resumeIndex = index
        state = before
        store = pageState
    }

    /**
     * Serves cases 0 and 1, where index becomes caseIndex rather than resumeIndex and value is the
     * Account or Conversation kept in store.
     */
    constructor(
        owner: WorkspaceSync,
        value: Any?,
        completion: Continuation<Any?>?,
        index: Int,
    ) {
        caseIndex = index
        source = owner
        store = value
    }

    /**
     * Case 2 captures an id, the two comment lists to search, and the flow used for scrolling.
     */
    constructor(
        id: Int?,
        first: ArrayList<ThreadComment>,
        second: ArrayList<ThreadComment>,
        listState: androidx.compose.foundation.lazy.LazyListState,
        completion: Continuation<Any?>?,
    ) {
        caseIndex = 2
        target = id
        source = first
        state = second
        store = listState
    }

    @Suppress("UNCHECKED_CAST")
    fun create(completion: Continuation<Any?>?, value: Any?): LoadCoroutine {
        // Every branch builds a new instance with the given completion, so invoke always runs a
        // copy and never the instance that captured the slots.
        return when (caseIndex) {
            0 -> LoadCoroutine(source as WorkspaceSync, store as Account<Any?>, completion, 0).also { it.state = value }
            1 -> LoadCoroutine(source as WorkspaceSync, store as Conversation, completion, 1).also { it.state = value }
            2 -> LoadCoroutine(
                target as Int?,
                source as ArrayList<ThreadComment>,
                state as ArrayList<ThreadComment>,
                store as androidx.compose.foundation.lazy.LazyListState,
                completion,
            )
            3 -> LoadCoroutine(
                source as androidx.compose.foundation.lazy.LazyListState,
                state as ConversationState,
                target as WorkspaceSync,
                resumeIndex,
                store as Account<Any?>,
                completion,
            )
            4 -> LoadCoroutine(target as WorkspaceSync, resumeIndex, state as Account<Any?>, completion)
            5 -> LoadCoroutine(
                target as WorkspaceSync,
                resumeIndex,
                source as Conversation,
                store as Account<Any?>,
                completion,
            ).also { it.state = value }
            else -> LoadCoroutine(target as WorkspaceSync, resumeIndex, state as Int?, store as ConversationState, completion)
        }
    }

    override suspend fun invoke(scope: Any?): Any? {
        // The scope argument reaches create as value. invokeSuspend ignores its own argument, so
        // Unit is passed.
        return create(null, scope).invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(current: Any?): Any? {
        return when (caseIndex) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            else -> runDefault()
        }
    }

    /**
     * Loads one page of up to 100 items for resumeIndex and folds it into pageState. A null before
     * loads the newest page, and otherwise the page older than before is loaded.
     */
    private suspend fun runDefault(): Any? {
        val owner = target as WorkspaceSync
        val pageState = store as ConversationState
        val before = state as Int?
        try {
            try {
                val page = owner.repository.messages(resumeIndex, 100, beforeId = before)
                // If the owner closed during the fetch, the page is dropped, but the finally block
                // still clears the loading flag.
                if (owner.isClosed) {
                    return Unit
                }
                val cursor = owner.pagingCursor
                val oldest = page.oldestId
                // The oldest id only moves downward and changes only while the cursor has no
                // anchor. With oldestId 40 and a page oldest of 25 it becomes 25, and with
                // oldestId 20 it stays 20.
                if (cursor.anchor == null && oldest != null) {
                    val current = cursor.oldestId as Int?
                    cursor.oldestId = if (current != null) minOf(current, oldest) else oldest
                }
                pageState.recordPage(page.items, before)
                // After a reset request, a newest-page load replaces all items once. Otherwise it
                // merges with true, while older pages merge with false.
                if (before == null) {
                    if (pageState.needsReset) {
                        pageState.needsReset = false
                        pageState.replaceAll(page.items)
                    } else {
                        pageState.merge(page.items, true)
                    }
                } else {
                    pageState.merge(page.items, false)
                }
                if (before == null) {
                    val hasItems = pageState.messages().isNotEmpty()
                    // Only newest pages are cached, on the IO dispatcher, together with whether
                    // pageState now holds any items.
                    withContext(Dispatchers.IO, CachePageTask(owner, resumeIndex, page, hasItems, null))
                }
                // A full page means more may follow; a newest page counts only non-pending items
                val count = page.items.count { !it.isPending() }
                // For example, a newest page of 100 items with 3 pending counts 97, so hasMore
                // becomes false.
                pageState.hasOlder.setValue((if (before == null) count else page.items.size) >= 100)
                pageState.loaded.setValue(true)
                pageState.error.setValue(null)
                if (before == null) {
                    // After a newest-page load, the last id in pageState is reported as last seen.
                    // After an older page, onMessageLoaded fires only if the before item itself
                    // came back.
                    val lastId = pageState.latestMessageId()
                    if (lastId != null) {
                        owner.updateLastSeen(resumeIndex, lastId.toInt())
                    }
                } else if (page.items.any { it.id == before }) {
                    owner.onMessageLoaded(resumeIndex, before)
                }
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (ex: Exception) {
                // Other failures mark the page loaded with the mapped error so the UI stops
                // waiting, and the owner is asked to show that error.
                val wrapped = ErrorMapper.fromException(ex)
                pageState.error.setValue(wrapped)
                pageState.loaded.setValue(true)
                owner.showError(wrapped)
            }
        } finally {
            // Runs on success, failure, early return and cancellation alike.
            pageState.setLoading(false)
        }
        return Unit
    }

    /**
     * Refreshes both sets of owner data, ignoring any Throwable, then sets the Account in store to
     * false in every case.
     */
    private suspend fun runCase0(): Any? {
        val owner = source as WorkspaceSync
        try {
            owner.refresh()
            owner.refreshPeople()
        } catch (throwable: Throwable) {
        }
        (store as Account<Any?>).setValue(false)
        return Unit
    }

    /**
     * Removes the conversation by its id and then refreshes. Any Throwable from either call is
     * caught and ignored.
     */
    private suspend fun runCase1(): Any? {
        val owner = source as WorkspaceSync
        val sync = store as Conversation
        try {
            owner.repository.hideConversation(sync.id)
            owner.refresh()
        } catch (throwable: Throwable) {
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase2(): Any? {
        // A null target id ends the task at once. Otherwise the task waits 350 ms before looking
        // up the id.
        val step = target as Int? ?: return Unit
        delay(350L)
        val collection = source as ArrayList<ThreadComment>
        var index = collection.indexOfFirst { it.commentId == step }
        if (index < 0) {
            val groups = state as ArrayList<ThreadComment>
            // With 5 items in the first list and the id at position 2 of the second, the scroll
            // index is 5 + 1 + 2 = 8. An id found in neither list gives -1, and no scroll happens.
            val groupIndex = groups.indexOfFirst { it.commentId == step }
            // Positions in the second list come after the first list and one extra slot
            index = if (groupIndex >= 0) collection.size + 1 + groupIndex else -1
        }
        if (index >= 0) {
            (store as androidx.compose.foundation.lazy.LazyListState).scrollToItem(index)
        }
        return Unit
    }

    /**
     * Suspends for as long as the snapshotFlow of list positions is collected, passing each value
     * to a PagingCollector built from the index, Account, ConversationState and owner.
     */
    private suspend fun runCase3(): Any? {
        val pack = source as androidx.compose.foundation.lazy.LazyListState
        snapshotFlow { pack.firstVisibleItemIndex }.collect(
            PagingCollector(resumeIndex, store as Account<Any?>, state as ConversationState, target as WorkspaceSync),
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase4(): Any? {
        // Publishes the fetched list into the Account. Any failure other than cancellation
        // publishes an empty list instead.
        val account = state as Account<Any?>
        val blocks = try {
            (target as WorkspaceSync).repository.reminders(resumeIndex) as List<Any?>
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (ex: Exception) {
            emptyList()
        }
        account.setValue(blocks)
        return Unit
    }

    /**
     * Inverts the conversation's current flag through the repository, then refreshes.
     */
    private suspend fun runCase5(): Any? {
        val owner = target as WorkspaceSync
        val cause = store as Account<Any?>
        try {
            try {
                val flagged = (source as Conversation).starred
                owner.repository.starConversation(resumeIndex, !flagged)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (ex: Exception) {
                // On failure, the owner handles the error and the refresh is skipped, while the
                // finally block still runs.
                owner.showError(ex.toStateError())
                return Unit
            }
            try {
                owner.refresh()
            } catch (throwable: Throwable) {
            }
        } finally {
            // Clears the flag in store whether the toggle succeeded, failed or was cancelled.
            cause.setValue(false)
        }
        return Unit
    }
}
