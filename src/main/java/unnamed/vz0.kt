/*
 * A file row's click under the code's name vz0 (ListContent kind 3): the row becomes the current
 * one (current holds its id) and the file's message opens in its conversation.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class vz0(
    private val hit: SearchHit, scope: CoroutineScope, private val current: MutableState<Any?>,
    sync: WorkspaceSync, context: Context,
) : y61 {
    override fun i(p: Any?): Any {
        current.value = hit.id
        Navigator.send(NavigationRequest(hit.conversationId, hit.messageId, null, if (hit.messageId == null) 6 else 4))
        return Unit
    }
}
