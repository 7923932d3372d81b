/*
 * A text's placeholder rectangles as last laid out, from their state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PlaceholderRects(private val kind: Int, private val placeholders: MutableState<Any?>?) : n61 {
    override fun a(): Any? = placeholders?.value
}
