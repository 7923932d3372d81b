/*
 * The conversation panel's catch-up (restarted when the bottom, initial-scroll, loading or loaded
 * state changes): once the messages are loaded and the first scroll is done, what came after the
 * newest held message is fetched while nothing else is loading it; the live updates that follow
 * come through the workspace's update loop (WorkspaceSync.pollUpdates). Kind 6 moves a scheduled
 * message to a new time (at, in the time zone tz), then reloads the scheduled list and clears error; a refusal or
 * no answer puts the error's text in error instead.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class te private constructor(
    private val kind: Int,
    private val workspace: WorkspaceSync,
    private val conversationId: Int,
    private val screen: SectionState?,
    private val state: ConversationState?,
    private val atBottom: State<*>?,
    private val initialScrollDone: MutableState<Any?>?,
    private val loadingNewer: MutableState<Any?>?,
    private val message: ScheduledMessage?,
    private val at: String?,
    private val tz: String?,
    private val scheduled: MutableState<Any?>?,
    private val error: MutableState<Any?>?,
) : EffectBlock() {
    constructor(
        workspace: WorkspaceSync, conversationId: Int, screen: SectionState, state: ConversationState, atBottom: State<*>,
        initialScrollDone: MutableState<Any?>, loadingNewer: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(POLL, workspace, conversationId, screen, state, atBottom, initialScrollDone, loadingNewer, null, null, null, null, null)

    constructor(
        workspace: WorkspaceSync, message: ScheduledMessage, at: String, tz: String, scheduled: MutableState<Any?>, error: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int,
    ) : this(kind, workspace, message.conversationId, null, null, null, null, null, message, at, tz, scheduled, error)

    override suspend fun run(scope: CoroutineScope) {
        if (kind == 6) {
            try {
                workspace.api.updateScheduledMessage(message!!.id, at!!, tz!!)
                scheduled!!.value = workspace.api.scheduledMessages()
                error!!.value = null
            } catch (e: ApiError) {
                error!!.value = e.message()
            } catch (e: java.io.IOException) {
                error!!.value = e.message ?: Strings.localize("No connection")
            }
            return
        }
        val state = state!!
        val initialScrollDone = initialScrollDone!!
        val loadingNewer = loadingNewer!!
        if (!state.isLoaded() || initialScrollDone.value != true || loadingNewer.value == true) return
        state.loadNewer()
    }

    companion object {
        private const val POLL = -1
    }
}
