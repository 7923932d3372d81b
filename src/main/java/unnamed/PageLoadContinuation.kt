/*
 * Runs one of two coroutine bodies against a WorkspaceSync, and the private constructor's generic
 * fields are reused differently by each kind. Kind 0 sends a message. Unless the owner is paused,
 * it then refreshes, completes the ApiClient and posts MessageSent. Errors become a text shown to
 * the user, and the busy flag is cleared on every path. Kind 1 waits for an upload, frees its
 * pending slot and then keeps or evicts its cache entry.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Kind 0 sends a message and reports the result; kind 1 waits for an upload task and updates the entry cache.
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
     * key holds the message text, stateHolder the ApiClient, valueHolder the error-text state and
     * flag the busy state.
     */
    constructor(
        listener: Boolean,
        owner: WorkspaceSync,
        key: String,
        stateHolder: ApiClient,
        valueHolder: MutableState,
        flag: MutableState
    ) : this(0, owner, key, 0, stateHolder, valueHolder, flag, listener)

    /**
     * key holds the task, stateHolder the entry, valueHolder the entry's key in the cache map and
     * flag the keep decision.
     */
    constructor(
        task: UploadTask,
        owner: WorkspaceSync,
        index: Int,
        entry: CacheEntry?,
        entryKey: Int?,
        keep: BoolHolder,
        listener: Boolean
    ) : this(1, owner, task, index, entry, entryKey, keep, listener)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> {
                try {
                    try {
                        val api = owner.api
                        // listener picks the call form: true passes the key as the first argument
                        // with ApiService.EMPTY, while false wraps it in a one-element list with
                        // an empty string.
                        val id: Int = if (listener) {
                            api.sendMessage(key as String, ApiService.EMPTY, null, null)
                        } else {
                            api.sendMessage(null, ListUtils.singleton(key as String), "", null)
                        }
                        if (!owner.paused) {
                            try {
                                owner.refresh()
                            } catch (e: Throwable) {
                                // Refresh failures are ignored.
                            }
                            (stateHolder as ApiClient).complete()
                            Events.post(MessageSent(id, null))
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so it is never reported as a send error, and
                        // the finally block still clears the flag.
                        throw e
                    } catch (e: Exception) {
                        val error = ErrorMapper.map(e)
                        (valueHolder as MutableState).value = error.text()
                        owner.showError(error)
                    }
                } finally {
                    BooleanStates.set(flag as MutableState, false)
                }
            }
            else -> {
                (key as UploadTask).join()
                owner.pending.remove(index)
                val entry = stateHolder as CacheEntry?
                if (entry != null) {
                    val entryKey = valueHolder as Int?
                    if (entryKey != null) {
                        val cache = owner.entryCache
                        // The holder is read after join, so it gives the decision as it stands
                        // once the upload has finished.
                        val keep = (flag as BoolHolder).value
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
