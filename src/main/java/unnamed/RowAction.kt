/*
 * A row's action, chosen by the constructor. Joining a channel (kind 0):
 * while no join runs, marks the channel's number as joining, joins it (ChannelSuspendCoroutine kind 0), reloads the channel list and
 * the conversations, and clears the mark; a failure is shown through the workspace. A comment's
 * action (kind 2): while not busy, resolves an open comment or reopens a resolved one through its
 * artifact, keeping the busy flag set meanwhile; a failure's message goes to the error state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException

class RowAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val scope: CoroutineScope,
    private val sync: WorkspaceSync,
    private val busy: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val comment: ThreadComment?,
) : n61 {
    constructor(channel: ChannelItem, scope: CoroutineScope, joining: MutableState<Any?>, sync: WorkspaceSync, channels: MutableState<Any?>) :
        this(0, channel, scope, sync, joining, channels, null)

    constructor(owner: Text, comment: ThreadComment, sync: WorkspaceSync, busy: MutableState<Any?>, error: MutableState<Any?>, kind: Int) :
        this(kind, owner, sync.scope, sync, busy, error, comment)

    override fun a(): Any {
        if (kind == 0) join(target as ChannelItem) else toggle(target as Text, comment!!)
        return Unit
    }

    private fun join(channel: ChannelItem) {
        if (busy.value != null) return
        busy.value = channel.number
        scope.launch {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { ChannelSuspendCoroutine(sync.api, channel.number, null, 0).i(it) }
                result.value = sync.api.channels()
                sync.refreshConversations()
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                sync.showError(e.toStateError())
            } finally {
                busy.value = null
            }
        }
    }

    private fun toggle(owner: Text, comment: ThreadComment) {
        if (busy.value == true) return
        busy.value = true
        scope.launch {
            try {
                if (comment.isResolved) owner.reopenComment(comment.commentId) else owner.resolveComment(comment.commentId)
                result.value = null
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                result.value = e.toStateError().message()
            } finally {
                busy.value = false
            }
        }
    }
}
