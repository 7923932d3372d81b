/*
 * The measure scope of a lazy layout's measure policy (what Compose's own LazyLayoutMeasureScope
 * offers, which is sealed): the subcompose scope it runs in, where
 * compose(index) composes the item at index (its content from the factory, under its key) and
 * measure(index, constraints) measures what that gives, once per index in a pass.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class MeasureScopeImpl(
    private val factory: ItemContentFactory,
    private val scope: SubcomposeMeasureScope,
) : MeasureScope by scope {
    private val placeables = HashMap<Int, List<Placeable>>()

    fun compose(index: Int): List<Measurable> {
        val key = factory.sourceState.get().getKey(index)
        return scope.subcompose(key, factory.getContent(index, key).lambda as @Composable () -> Unit)
    }

    fun measure(index: Int, constraints: Constraints): List<Placeable> =
        placeables.getOrPut(index) { compose(index).map { it.measure(constraints) } }
}
