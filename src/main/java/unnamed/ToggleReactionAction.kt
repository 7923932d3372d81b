/*
 * The coroutine body that the remind-me sheet launches (kind 4): it sets a reminder on the message
 * for the picked time, through the server's remind call with the message's text, the message as
 * the one replied to, the time (ISO with offset) and the device's time zone. A failure (the
 * server's refusal or no connection) is shown through the workspace's error state. The object is
 * the suspend block that MessageActions.launch hands to the workspace's scope: invoke(scope,
 * continuation) runs it.
 */
package unnamed

import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ToggleReactionAction(
    @JvmField val sync: WorkspaceSync,
    @JvmField val message: ChatMessage,
    @JvmField val at: String,
    @JvmField val label: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Sets the reminder; returns the delivery time that the server echoes, or null. */
    suspend fun run(): String? = try {
        sync.api.remind(message.conversationId, message.body ?: "", message.id, at, TimeZone.getDefault().id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        sync.showError(ErrorMapper.fromException(e))
        null
    }
}
