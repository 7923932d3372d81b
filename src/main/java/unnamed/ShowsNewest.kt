/*
 * Whether the conversation panel's list shows its newest message at the bottom: the list runs
 * newest first from the bottom, so that is the first row scrolled to its start.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ShowsNewest(private val listState: LazyListState, private val kind: Int) : n61 {
    override fun a(): Any = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}
