/*
 * Runs one of two coroutine bodies against a WorkspaceSync, and the private constructor's generic
 * fields are reused differently by each kind. Kind 0 creates a conversation: a channel named key,
 * or (listener false) a direct one with the member key. Unless the owner is closed, it then
 * refreshes, runs the done callback and posts MessageSentEvent. Errors become a text shown to
 * the user, and the busy flag is cleared on every path. Kind 1 waits for an upload, frees its
 * pending slot and then keeps or evicts its cache entry.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Kind 0 creates a conversation and reports the result; kind 1 waits for an upload task and updates the entry cache.
 */
class PageLoadContinuation private constructor(
    private val kind: Int,
    private val owner: WorkspaceSync,
    private val key: Any?,
    private val index: Int,
    private val stateHolder: Any?,
    private val valueHolder: Any?,
    private val flag: Any?,
    private val listener: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * key holds the channel name or member, stateHolder the done callback, valueHolder the error-text state and
     * flag the busy state.
     */
    constructor(
        listener: Boolean,
        owner: WorkspaceSync,
        key: String,
        stateHolder: ActionCallback,
        valueHolder: ActionState<Any?>,
        flag: ActionState<Boolean>
    ) : this(0, owner, key, 0, stateHolder, valueHolder, flag, listener)

    /**
     * key holds the task, stateHolder the entry, valueHolder the entry's key in the cache map and
     * flag the keep decision.
     */
    constructor(
        task: kotlinx.coroutines.Job,
        owner: WorkspaceSync,
        index: Int,
        entry: CacheEntry?,
        entryKey: Int?,
        keep: ActionState<Boolean>,
        listener: Boolean
    ) : this(1, owner, task, index, entry, entryKey, keep, listener)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> {
                try {
                    try {
                        val api = owner.api
                        // listener picks the call form: true passes the key as the name with no
                        // members, while false wraps it in a one-element member list with an
                        // empty description.
                        val id: Int = if (listener) {
                            api.createConversation(key as String, emptyList(), null, null)
                        } else {
                            api.createConversation(null, listOf(key as String), "", null)
                        }
                        if (!owner.isClosed) {
                            try {
                                owner.refresh()
                            } catch (e: Throwable) {
                                // Refresh failures are ignored.
                            }
                            (stateHolder as ActionCallback).invoke()
                            AppState.publish(MessageSentEvent(null, id, null))
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so it is never reported as a send error, and
                        // the finally block still clears the flag.
                        throw e
                    } catch (e: Exception) {
                        val error = ErrorMapper.fromException(e)
                        @Suppress("UNCHECKED_CAST")
                        (valueHolder as ActionState<Any?>).value = error.message()
                        owner.showError(error)
                    }
                } finally {
                    @Suppress("UNCHECKED_CAST")
                    (flag as ActionState<Boolean>).value = false
                }
            }
            else -> {
                (key as kotlinx.coroutines.Job).join()
                owner.pending.remove(index)
                val entry = stateHolder as CacheEntry?
                if (entry != null) {
                    val entryKey = valueHolder as Int?
                    if (entryKey != null) {
                        val cache = owner.entryCache
                        // The holder is read after join, so it gives the decision as it stands
                        // once the upload has finished.
                        @Suppress("UNCHECKED_CAST")
                        val keep = (flag as ActionState<Boolean>).value
                        val entries = cache.entries
                        // Only touch the cached entry if it is still the one this task owns.
                        if (entries[entryKey] === entry) {
                            if (keep) {
                                // A kept entry gets the cache's current stamp, while a dropped one
                                // is removed from the map by its key.
                                entry.stamp = cache.stamp
                            } else {
                                entries.remove(entryKey)
                            }
                        }
                    }
                }
                // Here listener only decides whether the owner refreshes after the cache work.
                if (listener) {
                    try {
                        owner.refresh()
                    } catch (e: Throwable) {
                        // Refresh failures are ignored.
                    }
                }
            }
        }
    }
}
