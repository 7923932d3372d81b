/*
 * Padding modifiers under the code's name rj0 (dp as floats): P(m, all), Q(m, horizontal,
 * vertical), R(m, horizontal, vertical, defaults) with bit 1 leaving horizontal and bit 2 vertical
 * at 0, S(m, start, top, end, bottom), and T(m, start, top, end, bottom, defaults) with bits 1, 2, 4
 * and 8 leaving start, top, end and bottom at 0. x merges a control's content into one node of
 * the semantics tree; p takes the last node off a stack (null when there is none), j pushes the
 * heads of a node's child layout nodes onto it; b0 makes the
 * element pinch-zoomable and pannable by a transformable state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.gestures.transformable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

object rj0 {
    @JvmStatic
    fun b0(modifier: Modifier, state: androidx.compose.foundation.gestures.TransformableState): Modifier =
        modifier.transformable(state)

    @JvmStatic
    fun p(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

    /** Pushes the heads of the node's child layout nodes onto stack (see LayoutNodeChildren). */
    @JvmStatic
    fun j(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>, node: Modifier.Node) {
        LayoutNodeChildren.push(stack, node)
    }

    @JvmStatic
    fun x(modifier: Modifier): Modifier = modifier.semantics(mergeDescendants = true) {}

    @JvmStatic
    fun P(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun N(modifier: Modifier, onFocusChanged: y61): Modifier = modifier.onFocusChanged { onFocusChanged.i(it) }

    @JvmStatic
    fun Q(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun R(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        (if (defaults and 1 != 0) 0f else horizontal).dp,
        (if (defaults and 2 != 0) 0f else vertical).dp,
    )

    @JvmStatic
    fun S(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun T(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        (if (defaults and 1 != 0) 0f else start).dp,
        (if (defaults and 2 != 0) 0f else top).dp,
        (if (defaults and 4 != 0) 0f else end).dp,
        (if (defaults and 8 != 0) 0f else bottom).dp,
    )
}
