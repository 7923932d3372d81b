/*
 * Reading layout constraints (Compose's Constraints, boxed): whether the width is bounded and the
 * largest width allowed.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintBits {
    @JvmStatic
    fun hasBoundedWidth(constraints: Any): Boolean = (constraints as Constraints).hasBoundedWidth

    @JvmStatic
    fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth
}
