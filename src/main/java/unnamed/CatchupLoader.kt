/*
 * The catch-up view's state: load fetches the workspace's catch-up (each conversation with unread
 * messages and its first unread ones) into catchUp, loading being true meanwhile; a failure is
 * shown as the workspace's error and leaves the last catch-up in place. A load while one runs does
 * nothing.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

class CatchupLoader {
    @JvmField
    val catchUp = mutableStateOf<CatchUp?>(null)

    @JvmField
    val loading = mutableStateOf(false)

    fun load(sync: WorkspaceSync) {
        if (loading.value) return
        loading.value = true
        sync.scope.launch {
            try {
                catchUp.value = sync.api.catchUp(PER_CONVERSATION, null)
            } catch (e: Exception) {
                if (e is java.util.concurrent.CancellationException) throw e
                sync.showError(ErrorMapper.fromException(e))
            } finally {
                loading.value = false
            }
        }
    }

    private companion object {
        const val PER_CONVERSATION = 20
    }
}
