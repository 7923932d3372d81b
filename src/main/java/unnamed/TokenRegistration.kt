/*
 * The work behind FcmService.onNewToken: registers the new push token with the server for the
 * stored session. Gives Unit when the registration ran and null when it failed, so the caller
 * can fall back to the periodic check.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TokenRegistration(
    val context: Context,
    val token: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            PushManager.registerPushSubscription(context, token)
            Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
