/*
 * Paging the sent messages of the activity feed: loadOlder fetches the page after those shown
 * (from their count) and appends it, and hasMore tells whether yet older ones remain. An error
 * shows through the workspace's error notice and leaves the list as it was.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object SentPages {
    @JvmStatic
    fun loadOlder(workspace: WorkspaceSync, sentItems: MutableState<List<ChatMessage>>, hasMore: MutableState<Boolean>) {
        workspace.jobs.add(workspace.scope.launch {
            try {
                val page = workspace.api.sentActivity(sentItems.value.size)
                sentItems.value = sentItems.value + page.items
                hasMore.value = page.hasMore
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
            }
        })
    }
}
