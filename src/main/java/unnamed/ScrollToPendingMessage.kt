/*
 * Scrolls a chat list to the message held as the screen's pending id. The id is consumed only once
 * that message appears among the items, and the message is then marked as highlighted and
 * selected.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ScrollToPendingMessage(
    private val screen: SectionState,
    private val items: List<Any?>,
    private val listState: LazyListState,
    private val consumed: MutableState<Boolean>,
    private val highlighted: MutableState<Int?>,
    private val selected: MutableState<Int?>
) {
    suspend fun invoke() {
        val messageId = screen.targetMessageId ?: return

        val index = items.indexOfFirst { it is MessageItem && it.message.id == messageId }
        // If the message is not loaded yet, the pending id is kept for a later run.
        if (index < 0) {
            return
        }

        screen.targetMessageId = null
        consumed.value = true

        // A negative offset places the item a third of the viewport below the top
        val offset = -listState.layoutInfo.viewportSize.height / 3
        // The found index is used as is. For example, an item at 10 in a 600-pixel viewport
        // scrolls to item 10 with offset -200.
        listState.scrollToItem(index, offset)

        highlighted.value = messageId
        selected.value = messageId
    }
}
