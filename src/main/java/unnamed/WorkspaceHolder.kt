/*
 * Keeps three state values for one workspace id, all starting at null: info, organizations and an
 * error message. refreshWorkspace updates them in steps 0 to 2. Step 0 loads a cached entry by
 * passing e5 to bs.S. Step 1 applies it and runs a kind 0 SendMessageCoroutine with a client built
 * from the session token. Step 2 finishes. Any Exception from that run that is not a
 * CancellationException becomes the error text.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class WorkspaceHolder(
    val workspaceId: String,
) {
    val workspaceInfo = ComposeRuntime.mutableStateOf(null)

    val organizations = ComposeRuntime.mutableStateOf(null)

    val errorState = ComposeRuntime.mutableStateOf(null)

    /** Why what the user shares can't be sent (the share sheet's problem entry), or null. */
    @JvmField val problemText = ComposeRuntime.mutableStateOf(null)

    /**
     * Shows cached data first, then refreshes it through the workspace client; failures are
     * reported through [errorState].
     */
    fun refreshWorkspace(context: Context, name: String, continuation: Continuation<Any?>): Any? {
        // When continuation is a zh2 frame with its sign bit set, the bit is cleared and the frame
        // is reused; otherwise a new frame wraps continuation.
        val frame = if (continuation is zh2 && (continuation.k and Int.MIN_VALUE) != 0) {
            continuation.k -= Int.MIN_VALUE
            continuation
        } else {
            zh2(this, continuation)
        }
        var result = frame.i
        val label = frame.k
        val organizations = this.organizations
        val unit = Unit
        val suspended = wd0.COROUTINE_SUSPENDED
        val failure: Exception
        if (label == 2) {
            // Step 2: cancellation is rethrown, and any other failure from the finished refresh
            // falls through to the error handling below.
            failure = try {
                p51.G(result)
                return unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e
            }
        } else {
            val savedName: String?
            if (label == 1) {
                savedName = frame.h
                p51.G(result)
            } else if (label == 0) {
                p51.G(result)
                val load = e5(this, context, name, null, 5)
                // The name is saved in frame.h so that step 1 still has it after the suspension.
                frame.h = name
                frame.k = 1
                result = bs.S(kotlinx.coroutines.Dispatchers.IO, load, frame)
                if (result === suspended) {
                    return suspended
                }
                savedName = name
            } else {
                tv0.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            @Suppress("UNCHECKED_CAST")
            val cached = result as yj2<List<OrgSummary>?, WorkspaceInfo?>?
            if (cached != null) {
                val cachedOrganizations = cached.e
                val cachedInfo = cached.f
                // Cached values are applied only while organizations is null, so the cache never
                // replaces a list that is already set. The info is set together with the list.
                if (organizations.getValue() == null) {
                    organizations.setValue(cachedOrganizations)
                    workspaceInfo.setValue(cachedInfo)
                }
            }
            // Without an access token the routine ends after the cache step and leaves the error
            // state unchanged.
            val accessToken = OrgManager.session.getApiKey() ?: return unit
            val client = WorkspaceClients.create(accessToken, workspaceId)
            failure = try {
                // The refresh gets this holder and the saved name, and writes info, list and error
                // itself.
                val refresh = SendMessageCoroutine(client, this, savedName, null)
                frame.h = null
                frame.k = 2
                if (tk1.t(refresh, frame) === suspended) {
                    return suspended
                }
                return unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e
            }
        }
        val message = ErrorMapper.fromException(failure).message()
        errorState.setValue(message)
        // On failure, organizations is set to au0.e only when nothing is set yet, so an existing
        // list stays next to the error.
        if (organizations.getValue() == null) {
            organizations.setValue(au0.e)
        }
        return unit
    }
}
