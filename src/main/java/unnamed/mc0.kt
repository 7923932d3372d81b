/*
 * Two of the conversation panel's scroll effects. Keyed by the list state: once the user drags
 * the list, a scroll still waiting (pendingScrollIndex) is dropped, unless newer messages are being
 * loaded for it. Keyed by the waiting index: the list scrolls to that row once the items
 * hold it, and the wait ends.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

class mc0 private constructor(private val body: suspend (CoroutineScope) -> Unit) : EffectBlock() {
    constructor(
        listState: LazyListState, pendingScrollIndex: MutableState<Any?>, loadingNewer: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        listState.interactionSource.interactions.filter { it is DragInteraction.Start }.collect {
            if (loadingNewer.value != true) pendingScrollIndex.value = null
        }
    })

    constructor(
        pendingScrollIndex: MutableState<Any?>, listState: LazyListState, itemsState: State<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        val index = pendingScrollIndex.value as Int?
        if (index != null && index < (itemsState.value as List<*>).size) {
            listState.animateScrollToItem(index)
            pendingScrollIndex.value = null
        }
    })

    override suspend fun run(scope: CoroutineScope) = body(scope)
}
