/*
 * Measuring through a measure policy from Java: layout runs policy's measure in scope over the
 * measurables under the constraints (boxed, as the measure lambdas receive them); measure measures
 * a child under packed constraints (as ConstraintsKt.Constraints gives them).
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object Measuring {
    @JvmStatic
    fun layout(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult =
        with(policy) { scope.measure(measurables, constraints as Constraints) }

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
