/*
 * The artifact's comment action that a confirmation runs once it is dismissed: kind 0 resolves
 * every open comment, any other kind sends the comments. launchIn runs it on the client's scope
 * with busy set meanwhile; a failure shows through the client's error.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class DismissAction(@JvmField val text: Text, continuation: Continuation<*>?, @JvmField val kind: Int) {
    suspend fun run() {
        if (kind == 0) text.resolveAllComments() else text.sendComments()
    }

    fun launchIn(sync: WorkspaceSync, busy: MutableState<Any?>): Job = sync.scope.launch {
        busy.value = true
        try {
            run()
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            sync.showError(e.toStateError())
        } finally {
            busy.value = false
        }
    }
}
