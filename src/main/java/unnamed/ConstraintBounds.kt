/*
 * The bounds packed in a Compose Constraints value, for Java callers: the minimum and maximum
 * width and height; hasBoundedWidth and hasBoundedHeight whether a maximum is finite.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintBounds {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Whether the height (hasBoundedHeight) or the width (hasBoundedWidth) has a finite maximum. */
    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
}
