/*
 * The small types that SuspendTask's bodies take and build: a preferences store's editable values
 * (q82, written by key dq2: DataStore is not served here), the drag observer (uo3) that two marker
 * tasks feed from a pointer input scope (MarkerTask mode 1 the drags, mode 2 a tap ending one), the
 * signed-in account whose cache is read (UserAccount), the cached workspace state (its server,
 * profile and contacts), and a file copied into the outbox.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class dq2(@JvmField val name: String)

class q82 {
    @JvmField val values = HashMap<dq2, Any?>()

    fun c(key: dq2, value: Any?) {
        values[key] = value
    }
}

class uo3(@JvmField val onDragStart: (Offset) -> Unit, @JvmField val onDrag: (Offset) -> Unit, @JvmField val onDragEnd: () -> Unit)

class MarkerTask(private val marker: PointerInputScope, private val target: uo3, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 1) {
            marker.detectDragGestures(onDragStart = target.onDragStart, onDragEnd = target.onDragEnd) { change, amount ->
                change.consume()
                target.onDrag(amount)
            }
        } else {
            marker.detectTapGestures { target.onDragEnd() }
        }
    }
}

class UserAccount(@JvmField val id: String)

class Contacts(@JvmField val json: JsonElement)

class WorkspaceState(@JvmField val server: String, @JvmField val profile: ProfileInfo?, @JvmField val contacts: Contacts?)

object WorkspaceStates {
    @JvmStatic
    fun from(server: String, profile: ProfileInfo?, contacts: Contacts?) = WorkspaceState(server, profile, contacts)
}

class OutboxFile(@JvmField val path: String, @JvmField val name: String, @JvmField val type: String, @JvmField val size: Long)
