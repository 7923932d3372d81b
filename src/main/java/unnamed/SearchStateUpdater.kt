/*
 * Runs one of four suspend jobs picked by kind, casting the untyped constructor values to what
 * that branch needs: a delayed search that writes results into a view model, an animation to 0 or
 * 1 followed by a callback, ending a pending press, and setting a message's read flag. A value of
 * the wrong type for its kind throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchStateUpdater(
    private val kind: Int,
    private val label: Any?,
    private val flag: Boolean,
    private val state: Any?,
    private val holder: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The search job of a screen: query, its holder, the workspace and whether filters apply. */
    constructor(query: SearchQuery, holder: PushSettingsViewModel, sync: WorkspaceSync, withFilter: Boolean, unused: Any?) :
        this(0, query, withFilter, sync, holder)

    /** Runs update as the suspend block of an effect. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { update() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun update() {
        when (kind) {
            0 -> {
                val query = label as SearchQuery
                val allowsEmpty = query.options.allowsEmpty()
                val text = query.text.trim()
                val filter = holder as PushSettingsViewModel
                // A query that fails the length rule clears every result field, so no stale hits
                // or errors remain.
                if (!isSearchable(text, allowsEmpty)) {
                    filter.result.value = null
                    filter.resultQuery.value = null
                    filter.listing.value = UiState()
                    filter.errorMessage.value = null
                    filter.networkError.value = false
                    return
                }
                // The same query already has a result, so no request is made.
                if (filter.currentQuery() == query && filter.result.value != null) {
                    return
                }
                // If the coroutine is cancelled during this wait, delay throws, so no request is
                // made and the loading flag is never set.
                delay(250L)
                filter.setLoading(true)
                filter.errorMessage.value = null
                try {
                    val sync = state as WorkspaceSync
                    val result = sync.api.search(query.text, query.options)
                    // Results are applied only while sync is not disposed and the query for flag
                    // still equals this one, so a slower response for an older query cannot
                    // overwrite newer state.
                    if (!sync.isClosed && filter.queryFor(flag) == query) {
                        filter.result.value = result
                        filter.resultQuery.value = query
                        filter.listing.value = UiState(result.items, result.hasMore)
                        filter.errorMessage.value = null
                        filter.networkError.value = false
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than reported as a search error; the finally
                    // block still clears loading.
                    throw e
                } catch (e: Exception) {
                    // Only report errors for the query that is still current.
                    if (filter.queryFor(flag) == query) {
                        val info = ErrorMapper.fromException(e)
                        // Offline and network kinds set networkError instead of a message; every
                        // other kind shows its message, and all kinds are passed to sync.error.
                        if (info != ErrorKind && info !is ErrorKind) {
                            filter.errorMessage.value = info.message()
                        } else {
                            filter.networkError.value = true
                        }
                        (state as WorkspaceSync).showError(ErrorMapper.fromException(e))
                    }
                } finally {
                    // This runs on every exit after setLoading(true), including errors and
                    // cancellation, so loading does not stay set.
                    filter.setLoading(false)
                }
            }
            1 -> {
                val animatable = label as Animatable<Float, AnimationVector1D>
                // Example: flag true animates to 1 and false animates to 0; the callback runs only
                // if animateTo returns normally.
                val value = if (flag) 1.0f else 0.0f
                animatable.animateTo(value, holder as AnimationSpec<Float>)
                (state as () -> Unit).invoke()
            }
            2 -> {
                val pressed = holder as MutableState<PressInteraction.Press?>
                val value = pressed.value
                // With no stored press there is nothing to end. Otherwise flag true emits Release
                // and false emits Cancel for that press, and the press is cleared even when there
                // is no source.
                if (value != null) {
                    val source = state as MutableInteractionSource?
                    val interaction = if (flag) PressInteraction.Release(value) else PressInteraction.Cancel(value)
                    if (source != null) {
                        source.emit(interaction)
                    }
                    pressed.value = null
                }
            }
            else -> {
                val message = holder as ChatMessage
                val sync = state as WorkspaceSync
                val result = runCatching {
                    sync.api.messageDone(message.id, flag)
                }
                result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                // When setRead fails, the conversation entry is updated with this message;
                // refreshThread runs in either case.
                if (result.exceptionOrNull() != null) {
                    sync.conversationStates[message.conversationId]?.update(message)
                }
                sync.refreshThread()
            }
        }
    }

    // Two or more code points are always searchable; a single one only for CJK scripts.
    private fun isSearchable(text: String, whenEmpty: Boolean): Boolean {
        val count = text.codePointCount(0, text.length)
        if (count >= 2) return true
        if (count == 1) {
            val script = Character.UnicodeScript.of(text.codePointAt(0))
            return script == Character.UnicodeScript.HAN ||
                script == Character.UnicodeScript.HIRAGANA ||
                script == Character.UnicodeScript.KATAKANA ||
                script == Character.UnicodeScript.HANGUL
        }
        // Zero code points, such as a query trimmed to empty, fall back to whenEmpty. For example,
        // "ab" counts 2 and passes, while "a" is Latin and fails.
        return whenEmpty
    }
}
