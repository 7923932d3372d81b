/*
 * Semantics setters under the code's names: setDescription sets a node's content description;
 * properties are the references of the delegated semantics properties as compiled setters index
 * them (11 is traversalIndex, the one the code reads).
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SemanticsProps {
    @JvmField
    val properties: Array<PropertyRef> = Array(12) { PropertyRef(if (it == 11) "traversalIndex" else "property$it") }

    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}

/** Semantics property keys under the code's names: valueKey is the traversal index (a Float). */
object SemanticsKeys {
    @JvmField
    val valueKey = androidx.compose.ui.semantics.SemanticsProperties.TraversalIndex
}
