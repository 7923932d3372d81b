/*
 * A list row's click. Kind 17: a member candidate is picked, handed to onSelect, and the search
 * query is emptied.
 */
package unnamed

import androidx.compose.runtime.MutableState

class g4(private val onSelect: y61, private val item: Any?, private val query: MutableState<Any?>, private val kind: Int) : n61 {
    override fun a(): Any {
        onSelect.i(item)
        query.value = ""
        return Unit
    }
}
