@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Writes what a text node reports into a state. Kind 2: a translation shown or hidden, so the
 * state holds the substitution while it is shown and the original otherwise. Kind 3: the
 * placeholder rectangles as laid out.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState

class nd(private val kind: Int, private val state: MutableState<Any?>?) : y61 {
    override fun i(p: Any?): Any {
        state!!.value = if (kind == 2) {
            val value = p as TextAnnotatedStringNode.TextSubstitutionValue
            if (value.isShowingSubstitution) value.substitution else value.original
        } else {
            p
        }
        return Unit
    }
}
