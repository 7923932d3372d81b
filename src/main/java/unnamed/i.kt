/*
 * The conversation panel's resume effect (keyed by the unread marker and the lifecycle owner):
 * each time the screen comes back to the front, newer messages are fetched.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i(
    private val state: ConversationState,
    private val lifecycleOwner: LifecycleOwner,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (state.isLoaded()) state.loadNewer()
        }
    }
}
