/*
 * The lazy column under the code's name: content (a block over the list scope) declares the items,
 * and only those on screen are composed. Null arguments take the lazy column's defaults. The
 * second form takes two changed words, as some callers pass them.
 */
@file:JvmName("LazyLists")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every nullable argument falls back to the matching LazyColumn default, so callers can pass null
 * for anything they leave unset.
 */
@Composable
fun column(
    modifier: Modifier? = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    overscroll: Any? = null,
    content: Action,
) {
    // With no arrangement given, the list stacks from Top, or from Bottom when reverseLayout is
    // set. A short reversed list therefore sits at the bottom edge.
    LazyColumn(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding ?: PaddingValues(0.dp),
        reverseLayout,
        verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
        horizontalAlignment ?: Alignment.Start,
        flingBehavior ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled,
    ) {
        // Content declares the items on the list scope. It is an Action, so its return value is
        // ignored.
        content.invoke(this as LazyListScope)
    }
}

/**
 * This form takes the composer and change words as plain parameters. It wraps a call of the first
 * form in a composable lambda and runs that with the given composer.
 */
fun column(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, overscroll: Any?, content: Action, composer: androidx.compose.runtime.Composer,
    changed: Int, changed1: Int, defaults: Int,
) {
    // Bit 128 of defaults marks userScrollEnabled as left at its default, so it becomes true. For
    // example, defaults 128 with false passed still allows scrolling. The other bits are not read
    // here, because nulls already take the first form's defaults.
    val body: @Composable () -> Unit = {
        column(
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            if (defaults and 128 != 0) true else userScrollEnabled, overscroll, content,
        )
    }
    // The composable lambda is called as a function of composer and changed word, with 0 for
    // changed.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
}
