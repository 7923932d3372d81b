/*
 * The gesture loop of a PointerGestureHandler, run for each gesture (ResultUtils.runScoped): a
 * drag over the shown run of text (gestureState; its layout is the dispatcher's value) selects
 * the passage between where it went down and where it was let go. onDragStart gets the artifact's
 * plain-text position where the drag started; onDragEnd gets the passage as the comment store
 * (scope, the artifact's state) anchors it: the quote with the text just before and after it. A
 * tap selects nothing.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.text.TextLayoutResult

class PointerGestureLoop(
    @JvmField val scope: Text,
    @JvmField val gestureState: SelectionItem,
    @JvmField val onDragStart: Action,
    @JvmField val onDragEnd: Action,
    @JvmField val dispatcher: Account<*>,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(awaitPointerEventScope: Any?, continuation: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { drag() }
        return (block as Function2<Any?, Any?, Any?>).invoke(awaitPointerEventScope, continuation)
    }

    private suspend fun AwaitPointerEventScope.drag() {
        val down = awaitFirstDown(requireUnconsumed = false)
        val layout = dispatcher.value as? TextLayoutResult ?: return
        val map = gestureState.charMap
        val start = layout.getOffsetForPosition(down.position)
        if (start < map.size && map[start] >= 0) onDragStart.invoke(map[start])
        var end = start
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
            end = layout.getOffsetForPosition(change.position)
            change.consume()
            if (!change.pressed) break
        }
        // The characters between the two offsets, each at its place in the plain text.
        val chars = (minOf(start, end) until maxOf(start, end)).mapNotNull { map.getOrNull(it)?.takeIf { p -> p >= 0 } }
        if (chars.isEmpty()) return
        val text = scope.draft.text
        val from = chars.min()
        val to = minOf(chars.max() + 1, text.length)
        onDragEnd.invoke(TextAnchor(text.substring(from, to), text.substring(maxOf(0, from - 32), from), text.substring(to, minOf(text.length, to + 32))))
    }
}
