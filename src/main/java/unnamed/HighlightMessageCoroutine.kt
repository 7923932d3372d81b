/*
 * Scrolls an anchored chat screen once, after loading, to its target message and highlights it for
 * 2.5 seconds. The screen's scrolled flag makes later runs return early.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HighlightMessageCoroutine(
    private val messages: ArrayList<ChatMessage>,
    private val screen: SectionState,
    private val messageId: Int?,
    private val listState: LazyListState,
    private val loaded: MutableState<Boolean>,
    private val highlighted: MutableState<Int?>
) {
    suspend fun invoke() {
        if (!loaded.value || messages.isEmpty()) {
            return
        }
        if (screen.scrolled) {
            return
        }
        // Set before any scrolling, so a run that is cancelled is never retried.
        screen.scrolled = true

        val index = if (messageId != null) messages.indexOfFirst { it.id == messageId } else -1

        if (index < 0) {
            // With no matching id, the list scrolls to index messages.size, one past the last
            // message.
            listState.scrollToItem(messages.size, 0)
            return
        }

        listState.scrollToItem(index, 0)
        highlighted.value = messageId
        // If the run is cancelled during this delay, highlighted is still cleared.
        try {
            delay(2500L)
        } finally {
            highlighted.value = null
        }
    }
}
