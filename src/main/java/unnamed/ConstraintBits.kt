/*
 * Reading layout constraints packed in a long (Compose's Constraints): whether the width is
 * bounded and the largest width allowed.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintBits {
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}
