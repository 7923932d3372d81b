/*
 * The bounds packed in a Compose Constraints value under the code's name na0: j min width, h max
 * width, i min height, g max height; hasBoundedWidth and
 * hasBoundedHeight whether a maximum is finite.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object na0 {
    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Whether the height (hasBoundedHeight) or the width (hasBoundedWidth) has a finite maximum. */
    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
}
