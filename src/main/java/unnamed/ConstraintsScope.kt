/*
 * What content laid out within constraints sees (a box with constraints): the screen density and
 * the constraints, packed as ConstraintBits reads them. The layout builds it from its measure scope
 * and the boxed Constraints it was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class ConstraintsScope(@JvmField val density: DensityScale, @JvmField val constraints: Long) {
    constructor(scope: SubcomposeMeasureScope, constraints: Any) : this(DensityScale(scope.density), (constraints as Constraints).value)
}
