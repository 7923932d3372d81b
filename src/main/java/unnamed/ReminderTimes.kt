/*
 * The reminder times the Later list shows: load fetches the user's reminders and keeps, for each
 * message that one is set on (reply_to_id), the latest due time (deliver_at) by message id. An
 * error shows through the workspace's error notice and leaves the times as they were.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object ReminderTimes {
    @JvmStatic
    fun load(workspace: WorkspaceSync, times: MutableState<Map<Int, String>>) {
        workspace.jobs.add(workspace.scope.launch {
            try {
                times.value = workspace.api.remindersMine().filter { it.replyToId != null && it.time.isNotEmpty() }
                    .groupBy { it.replyToId!! }.mapValues { (_, reminders) -> reminders.maxOf { it.time } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
            }
        })
    }
}
