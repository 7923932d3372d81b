/*
 * The push unsubscription that sign-out starts on OrgManager.scope: with the stored push id and
 * the session token read before the session is cleared, it tells the server to stop pushing to
 * that id (push-unsubscribe), then revokes the token (ApiService.logout). Without an id or a token
 * there is nothing to remove; a failed call is dropped, since the session is gone either way.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PushTask(
    @JvmField val pushId: String?,
    @JvmField val token: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (pushId != null && token != null) {
            try {
                AppContext.apiClient(token, null).pushUnsubscribe(pushId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Sign-out goes on without the server's answer.
            }
        }
        if (token != null) runCatching { AppContext.apiClient(token, null).logout() }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
