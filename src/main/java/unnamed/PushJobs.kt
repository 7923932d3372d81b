/*
 * Push bookkeeping's pieces: the quiet window stored per key, PushManager's own scope, the work
 * that launchPushWork starts (fall back to the periodic check unless push delivery is confirmed),
 * and SyncBatch, which reads each organisation's newest message id at sign-in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

data class QuietWindow(@JvmField val start: Long, @JvmField val end: Long?)

class CoroutineScopeHolder : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
}

class BackgroundTask(val kind: Int, val mode: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a confirmed push subscription, new messages are found by the periodic check.
        if (!FeatureFlags.PUSH.isEnabled(AppContext.getAppContext()) ||
            !AppContext.getPrefs().getBoolean("push.fcm_active", false)
        ) {
            PushManager.schedulePeriodicCheck()
        }
    }
}

/** Pairs each organisation id with its newest message id, or null when it can't be read. */
class SyncBatch(val ids: List<String>, val client: ApiService, completion: Continuation<*>?, val mode: Int) :
    suspend (CoroutineScope) -> List<Pair<String, Int?>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<String, Int?>> {
        val key = UserSession(AppContext.getAppContext(), 0).getApiKey()
        return ids.map { id ->
            scope.async {
                id to if (key == null) null else runCatching { AppContext.apiClient(key, id).pollHeads().head }.getOrNull()?.takeIf { it > 0 }
            }
        }.awaitAll()
    }
}
