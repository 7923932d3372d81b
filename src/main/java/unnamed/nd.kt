@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Writes what a text node reports into a state. Kind 2: a translation shown or hidden, so the
 * state holds the substitution while it is shown and the original otherwise. Kind 3: the
 * placeholder rectangles as laid out. Kind 14: whether the field has
 * the focus. Kind 15: the text typed into a field.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class nd(private val kind: Int, private val state: MutableState<Any?>?) : y61 {
    override fun i(p: Any?): Any {
        state!!.value = if (kind == 2) {
            val value = p as TextAnnotatedStringNode.TextSubstitutionValue
            if (value.isShowingSubstitution) value.substitution else value.original
        } else if (kind == 14) {
            (p as FocusState).isFocused
        } else {
            p
        }
        return Unit
    }
}
